/*
 * Drives the login screen: it prefills saved credentials, asks LoginViewModel for a captcha image
 * and shows it, and passes the entered fields to the view model once the policy box is ticked. A
 * millisecond timestamp links each captcha request to the later login call, so the field always
 * holds the key of the most recent fetch. The captcha flow is collected before the first fetch is
 * made. A new captcha is fetched when the network becomes active or when the image is tapped.
 */
package com.taltatro.smartcampus.common.business.login

import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseActivity
import com.taltatro.smartcampus.common.business.WebActivity
import com.taltatro.smartcampus.common.databinding.ActivityLoginBinding
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.finishAllActivitiesExceptNewest
import com.taltatro.tools.knife.core.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 登录页面
 *
 */
@AndroidEntryPoint
open class LoginActivity : Hilt_LoginActivity() {

    /**
     * Set on every captcha fetch and sent with login, so a login always carries the key of the
     * image last requested.
     */
    private var timestamp = ""

    protected val viewBinding: ActivityLoginBinding by binding(ActivityLoginBinding::inflate)

    protected val viewModel: LoginViewModel by viewModels()

    override fun initView() {
        super.initView()
        setContainerPadding(viewBinding.root)
        // Closes every other open activity, leaving this screen alone in the back stack.
        finishAllActivitiesExceptNewest()
        viewBinding.run {
            usernameEt.setText(MMKW.username)
            passwordEt.setText(MMKW.password)
            // A toast blocks login until the privacy checkbox is ticked.
            loginBtn.doOnClick {
                if (privacyPolicyCb.isChecked) {
                    login()
                } else {
                    toast("请阅读并同意用户协议，隐私政策后进行登录")
                }
            }
            codeIv.doOnClick {
                getVerificationCode()
            }
            val builder = SpannableString("我已阅读并同意用户协议，隐私政策")
            // Offsets 7 to 11 cover the four characters of the user agreement phrase in the label,
            // and offsets 12 to 16 cover the privacy policy phrase after the comma.
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebActivity.launch("https://campus.example:88/doc/userAgreement.html")
                    }
                },
                7,
                11,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebActivity.launch("https://campus.example:88/doc/privacyPolicy.html")
                    }
                },
                12,
                16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            privacyPolicyCbTitle.text = builder
            // Without this movement method the clickable spans would not receive taps.
            privacyPolicyCbTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        val fetchVerificationCodeFlow = viewModel.fetchVerificationCodeFlow
        lifecycle.coroutineScope.launch {
            // Collection restarts each time the activity reaches CREATED and stops when it falls
            // below that state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                fetchVerificationCodeFlow.collect { state ->
                    if (state is Success) {
                        val base64 = state.data.code
                        // Keeps the text from the first comma onward, Base64-decodes it into a
                        // bitmap and loads that bitmap into the image view.
                        val base64Result = base64.substring(base64.indexOf(","))
                        val b: ByteArray = Base64.decode(base64Result, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(b, 0, b.size)
                        Glide.with(this@LoginActivity).load(bitmap).into(viewBinding.codeIv)
                    }
                    if (state is Failure) {
                        viewBinding.errorTv.text = "获取验证码失败"
                    }
                }
            }
        }
        // Called after the collector is launched, so the first captcha is fetched as soon as the
        // screen starts.
        getVerificationCode()
    }

    override fun doOnNetworkActive() {
        getVerificationCode()
    }

    private fun getVerificationCode() {
        // Both arguments of the fetch get this same timestamp.
        timestamp = System.currentTimeMillis().toString()
        viewModel.fetchVerificationCode(timestamp, timestamp)
    }

    private fun login() = with(viewBinding) {
        val username = usernameEt.text?.toString()?.trim()
        val password = passwordEt.text?.toString()?.trim()
        val code = codeEt.text?.toString()?.trim()
        // The captcha field is checked first, so an empty code shows the toast even when other
        // fields are also empty.
        when {
            code.isNullOrEmpty() -> {
                toast("验证码不能为空")
            }
            username.isNullOrEmpty() -> {
                toast("用户名不能为空")
            }
            password.isNullOrEmpty() -> {
                toast("密码不能为空")
            }
            else -> {
                // The stored timestamp links this login to the captcha image currently on screen.
                viewModel.login(username, password, code, timestamp, "schoolStaff")
            }
        }
    }
}
