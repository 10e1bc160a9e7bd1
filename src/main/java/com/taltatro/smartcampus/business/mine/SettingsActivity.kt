/*
 * Settings screen that shows the installed app version, checks for updates when the version is
 * tapped, puts two links (user agreement and privacy policy) in a single text view, and hides a
 * server environment picker behind the toolbar title. All views are wired in initView after
 * super.initView runs. The injected Updater is an app-wide singleton started from the version
 * tap, so it is not released here. Choosing an environment writes new
 * base and file URLs to MMKW, clears MMKW, and relaunches the app.
 */
package com.taltatro.smartcampus.business.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf

import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.common.business.WebActivity
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.ActivitySettingsBinding
import com.taltatro.tools.knife.core.application
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doAfterClick
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.relaunchApp
import com.taltatro.tools.knife.core.toast
import com.taltatro.tools.knife.update.OnCheckedListener
import com.taltatro.tools.knife.update.UpdateException
import com.taltatro.tools.knife.update.UpdateInfo
import com.taltatro.tools.knife.update.Updater

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * Field-injected by Hilt, so it is only read from view callbacks, never at construction.
     */
    @Inject
    lateinit var updater: Updater

    private val viewBinding by binding(ActivitySettingsBinding::inflate)

    /**
     * Lazy, so the dialog helper is only built the first time the environment picker opens.
     */
    private val bottomDialogHelper by lazy {
        BottomDialogHelper(this)
    }

    override fun initView() {
        super.initView()

        viewBinding.root.apply {
            setContainerPadding(this)
        }

        viewBinding.appVersionTv.apply {
            // The installed package's versionName becomes the label text, and the same view is the
            // tap target for the update check.
            val packageInfo =
                application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_ACTIVITIES)
            text = packageInfo.versionName

            doOnClick {
                // Failures surface the exception message as a toast.
                updater.check(this@SettingsActivity, "SmartCampus", object : OnCheckedListener {
                    override fun onSucceeded(info: UpdateInfo) {

                    }

                    override fun onFailed(e: UpdateException) {
                        toast(e.message)
                    }
                })
            }
        }

        viewBinding.privacyPolicyTv.apply {
            val string = SpannableString("用户协议 | 隐私政策")
            // Span 0–4 covers the first four characters and span 7–11 covers the four after " | ",
            // so the separator stays unclickable and each half opens its own page in WebActivity.
            string.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.launch("https://aiot.campus.example:88/doc/userAgreement.html")
                }
            }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.launch("https://aiot.campus.example:88/doc/privacyPolicy.html")
                }
            }, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = string
            // Without LinkMovementMethod the ClickableSpans never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Server environment switch on the toolbar title
        viewBinding.toolBar.findViewById<TextView>(R.id.title_tv).apply {
            doAfterClick(5) {
                // The title suffix is chosen by an exact string match on MMKW.baseUrl. Any other
                // value, even one differing only by a trailing slash, gets the last label.
                bottomDialogHelper.showSinglePickerDialog(
                    0,
                    "切换环境${
                        when (MMKW.baseUrl) {
                            "https://t.campus.example:8080/campus/" -> "(正式)"
                            "https://aiot.campus.example:8088/campus/" -> "(测试)"
                            "http://203.0.113.10:8081/campus/" -> "(开发)"
                            else -> "(未知)"
                        }
                    }",
                    listOf("测试", "开发", "正式")
                ) { _, position ->
                    when (position) {
                        // Positions follow the list order: 0 is the first label, 1 the second, 2
                        // the third. Each branch sets fileUrl to its baseUrl plus
                        // "sys/common/static/".
                        0 -> {
                            MMKW.baseUrl = "https://aiot.campus.example:8088/campus/"
                            MMKW.fileUrl = "https://aiot.campus.example:8088/campus/sys/common/static/"
                        }
                        1 -> {
                            MMKW.baseUrl = "http://203.0.113.10:8081/campus/"
                            MMKW.fileUrl = "http://203.0.113.10:8081/campus/sys/common/static/"
                        }
                        2 -> {
                            MMKW.baseUrl = "https://t.campus.example:8080/campus/"
                            MMKW.fileUrl = "https://t.campus.example:8080/campus/sys/common/static/"
                        }
                        else -> return@showSinglePickerDialog
                    }

                    // Only reached for positions 0–2. Any other position returns earlier and
                    // leaves storage untouched.
                    MMKW.clearAll()
                    relaunchApp(true)
                }
            }
        }
    }

    companion object {
        fun launch(activity: Activity) {
            // The extras bundle is empty, so the intent carries no data to the screen.
            val extras = bundleOf()
            val intent = Intent(activity, SettingsActivity::class.java)
                .putExtras(extras)
            activity.startActivity(intent)
        }
    }
}
