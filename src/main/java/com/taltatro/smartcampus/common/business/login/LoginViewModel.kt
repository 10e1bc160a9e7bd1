/*
 * Connects login screens to LoginDomain. Each public action launches a coroutine in
 * viewModelScope, waits for the domain result and publishes it on that action's own StateFlow. The
 * mutable flows stay private and are exposed read-only, so only these methods can change what
 * observers see. Nothing orders the calls. Coroutines still running when the ViewModel is cleared
 * are cancelled, and their results are never published.
 */
package com.taltatro.smartcampus.common.business.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.ext.mutableStateFlowWithUIState
import com.taltatro.smartcampus.remote.data.LoginRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val domain: LoginDomain
) : ViewModel() {

    /**
     * There is one private and public flow pair per operation. A StateFlow keeps only its latest
     * value, so a collector that subscribes late still receives the most recent result.
     */
    private val _fetchVerificationCodeFlow: MutableStateFlow<UIState<VerificationCodeData>> =
        mutableStateFlowWithUIState<VerificationCodeData>()
    val fetchVerificationCodeFlow: StateFlow<UIState<VerificationCodeData>> = _fetchVerificationCodeFlow.asStateFlow()
    private val _fetchLoginFlow: MutableStateFlow<UIState<UiDataLoginData>> = mutableStateFlowWithUIState<UiDataLoginData>()
    val fetchLoginFlow: StateFlow<UIState<UiDataLoginData>> = _fetchLoginFlow.asStateFlow()
    private val _fetchLogoutFlow: MutableStateFlow<UIState<String>> = mutableStateFlowWithUIState<String>()
    val fetchLogoutFlow: StateFlow<UIState<String>> = _fetchLogoutFlow.asStateFlow()
    private val _switchSchoolLoginFlow: MutableStateFlow<UIState<UiDataSwitchLoginSchoolResult>> =
        mutableStateFlowWithUIState<UiDataSwitchLoginSchoolResult>()
    val switchSchoolLoginFlow: StateFlow<UIState<UiDataSwitchLoginSchoolResult>> = _switchSchoolLoginFlow.asStateFlow()
    private val _fetchSchoolListFlow: MutableStateFlow<UIState<List<UiDataSchoolInfo>>> =
        mutableStateFlowWithUIState<List<UiDataSchoolInfo>>()
    val fetchSchoolListFlow: StateFlow<UIState<List<UiDataSchoolInfo>>> = _fetchSchoolListFlow.asStateFlow()

    fun fetchVerificationCode(timestamp: String, key: String) {
        viewModelScope.launch {
            // The domain's result is emitted as it is returned. If two requests overlap, the flow
            // keeps whichever finishes last.
            _fetchVerificationCodeFlow.emit(domain.fetchVerificationCode(timestamp, key))
        }
    }

    fun switchSchoolLogin(openId: String, schoolId: String) {
        viewModelScope.launch {
            _switchSchoolLoginFlow.emit(domain.switchSchoolLogin(openId, schoolId))
        }
    }

    fun fetchSchoolList() {
        viewModelScope.launch {
            _fetchSchoolListFlow.emit(domain.fetchSchoolList())
        }
    }

    fun login(username: String, password: String, captcha: String, checkKey: String, loginType: String) {
        viewModelScope.launch {
            _fetchLoginFlow.emit(
                domain.login(
                    LoginRequest(
                        captcha,
                        checkKey,
                        password,
                        username,
                        loginType
                    )
                )
            )
        }
    }

    fun logout() {
        viewModelScope.launch {
            _fetchLogoutFlow.emit(domain.logout())
        }
    }
}
