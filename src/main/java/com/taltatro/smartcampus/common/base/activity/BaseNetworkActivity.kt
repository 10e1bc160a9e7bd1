/*
 * Binds to NetworkService while the activity is started and registers doOnNetworkActive through
 * the binder, so subclasses can react when the network becomes available. handleError turns each
 * failure type into a short toast, throttled to one every five seconds. On HTTP 401 it clears the
 * login info and opens the login screen, and it does this only once per activity instance.
 * networkLaunchAndCollect collects a UIState flow tied to the lifecycle and sends Failure states
 * through handleError before handing every state to the caller.
 */
package com.taltatro.smartcampus.common.base.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.JsonParseException
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.base.UiProvider
import com.taltatro.smartcampus.common.base.service.NetworkService
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.tools.knife.core.toast
import java.net.ConnectException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * 控制网络请求相关的异常捕获
 */
abstract class BaseNetworkActivity : BaseActivity() {
    /**
     * Set after the first 401 and never reset here, so later 401s only skip the logout steps.
     */
    private var isTokenExpired = false

    private lateinit var networkServiceBinder: NetworkService.NetworkServiceBinder

    /**
     * Starts at 0, so the first error message is always shown.
     */
    private var lastShowNetworkErrorMessageTime = 0L


    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            networkServiceBinder = service as NetworkService.NetworkServiceBinder
            networkServiceBinder.addOnNetworkActiveCallback(::doOnNetworkActive)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            networkServiceBinder.removeOnNetworkActiveCallback(::doOnNetworkActive)
        }
    }

    override fun onStart() {
        super.onStart()
        // Binding in onStart and unbinding in onStop keep the calls paired; BIND_AUTO_CREATE
        // creates the service if it is not already running.
        bindService(
            Intent(this, NetworkService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onStop() {
        super.onStop()
        if (::networkServiceBinder.isInitialized) {
            networkServiceBinder.removeOnNetworkActiveCallback(::doOnNetworkActive)
        }
        unbindService(serviceConnection)
    }

    /**
     * 当有网络后执行此方法
     */
    abstract fun doOnNetworkActive()

    fun handleError(e: Throwable) {
        when (e) {
            is ServiceException -> toastNetworkErrorMessage(e.message)
            is HttpException -> {
                if (e.code() == 401) {
                    if (!isTokenExpired) {
                        toastNetworkErrorMessage("Token失效，请重新登录!")

                        MMKW.clearLoginInfo()
                        // If no activity is found for this name, there is no navigation, but the
                        // flag below is still set.
                        UiProvider.getActivity("LoginActivity")?.let {
                            startActivity(Intent(this, it))
                        }
                        isTokenExpired = true
                    }
                } else {
                    toastNetworkErrorMessage("网络错误")
                }
            }
            is JsonParseException -> toastNetworkErrorMessage("解析错误")
            is ConnectException -> toastNetworkErrorMessage("连接失败")
            is SSLHandshakeException -> toastNetworkErrorMessage("证书验证失败")
            else -> toastNetworkErrorMessage("未知错误")
        }
    }

    private fun toastNetworkErrorMessage(message: String?) {
        val now = System.currentTimeMillis()
        // The gap must be strictly over 5000 ms: after a toast at 1000, an error at 4000 is
        // dropped and one at 6001 is shown.
        if (now - lastShowNetworkErrorMessageTime > 5000) {
            toast(this, message)
            lastShowNetworkErrorMessageTime = System.currentTimeMillis()
        }
    }

    fun <T> Flow<UIState<T>>.networkLaunchAndCollect(
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collect: (UIState<T>) -> Unit
    ) {
        lifecycle.coroutineScope.launch {
            // Collection starts each time the lifecycle reaches state and is cancelled when it
            // falls below it; the CREATED default keeps collecting until the activity is
            // destroyed.
            lifecycle.repeatOnLifecycle(state) {
                this@networkLaunchAndCollect.collect {
                    // The error is handled first, but the Failure is still passed on so the caller
                    // can update its own UI.
                    if(it is Failure) {
                        handleError(it.e)
                    }
                    collect(it)
                }
            }
        }
    }

    /**
     * The same collection for a flow passed as an argument, named flow or uiState by callers.
     */
    @JvmName("networkLaunchAndCollectFlow")
    fun <T> networkLaunchAndCollect(
        flow: Flow<UIState<T>>,
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collectBlock: (UIState<T>) -> Unit
    ) = flow.networkLaunchAndCollect(state, collectBlock)

    @JvmName("networkLaunchAndCollectUiState")
    fun <T> networkLaunchAndCollect(uiState: Flow<UIState<T>>, collectBlock: (UIState<T>) -> Unit) =
        uiState.networkLaunchAndCollect(collect = collectBlock)

    /**
     * Runs block on a Success state, with the state as receiver, and returns the state so that a
     * failure {} can follow.
     */
    inline fun <T> UIState<T>.success(block: Success<T>.() -> Unit): UIState<T> {
        if (this is Success) block()
        return this
    }

    inline fun <T> UIState<T>.failure(block: Failure<T>.() -> Unit): UIState<T> {
        if (this is Failure) block()
        return this
    }

}
