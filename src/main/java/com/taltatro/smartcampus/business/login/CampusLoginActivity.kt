/*
 * Runs a two-step school login on one screen. When fetchLoginFlow succeeds, the token is stored,
 * the open id is kept in temporaryOpenId, and setSchoolList either switches to the only school at
 * once or asks the user to pick one on a bottom-sheet wheel. When switchSchoolLoginFlow succeeds,
 * the session fields are saved to MMKW and CampusMMKW, and MainActivity replaces this screen. The
 * first step must finish before the second, because both the switch request and the saved session
 * read the open id it leaves behind.
 */
package com.taltatro.smartcampus.business.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.MainActivity
import com.taltatro.smartcampus.business.mine.SettingsActivity
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.business.login.UiDataLoginData
import com.taltatro.smartcampus.common.business.login.UiDataLoginData.SchoolInfo
import com.taltatro.smartcampus.common.business.login.UiDataSwitchLoginSchoolResult
import com.taltatro.smartcampus.common.util.GsonUtils
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.data.CampusMMKW
import com.taltatro.smartcampus.databinding.DialogSinglePickerBinding
import com.taltatro.tools.knife.core.doAfterClick
import com.taltatro.tools.knife.core.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampusLoginActivity : Hilt_CampusLoginActivity() {

    /**
     * Set by setSchoolList and read only in the single-school case.
     */
    private var schoolInfoList:List<SchoolInfo> = emptyList()
    /**
     * Stays empty until fetchLoginFlow succeeds, so a switch request sent before then would carry
     * an empty open id.
     */
    private var temporaryOpenId: String = ""

    override fun initView() {
        super.initView()
        // Tapping the title ten times opens the settings screen
        viewBinding.titleTv.doAfterClick(10) {
            SettingsActivity.launch(this)
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        // Second step. Only a Success result acts here; other states are ignored by this block.
        viewModel.switchSchoolLoginFlow.networkLaunchAndCollect { it ->
            if (it is Success) {
                val data: UiDataSwitchLoginSchoolResult  =it.data
                toast("登录成功")
                MMKW.schoolId = data.schoolId
                MMKW.tenantId = data.tenantId
                MMKW.userInfo=GsonUtils.toJson(data)
                // The open id comes from the first step, not from the switch result.
                MMKW.openId=temporaryOpenId
                MMKW.username=data.userName
                MMKW.accessRestrict=data.accessRestrict
                // Reads the password field as it stands when the switch result arrives.
                MMKW.password=viewBinding.passwordEt.text.toString()
                CampusMMKW.staffId = data.staffId
                val bundle: Bundle = bundleOf()
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .putExtras(bundle)
                )
                // Finishing takes the login screen off the back stack, so Back from MainActivity
                // does not return here.
                finish()
            }
        }
        // First step. Its Success result feeds setSchoolList, which starts the second step.
        viewModel.fetchLoginFlow.networkLaunchAndCollect { it ->
            if (it is Success) {
                val data: UiDataLoginData = it.data
                MMKW.token = data.token
                temporaryOpenId = data.openId
                setSchoolList(data.schools)
            }
        }
    }


    private fun setSchoolList(result: List<SchoolInfo>) {
        schoolInfoList = result
        // Exactly one school skips the picker. An empty list also goes to the picker, where
        // confirming makes no switch call.
        if (result.size == 1) {
            viewModel.switchSchoolLogin(
                temporaryOpenId,
                schoolInfoList.first().id
            )
        } else {
            val strings = result.map {
                it.name
            }
            // The names keep the order of result, so a pick at position 2 switches with
            // result[2].id.
            showSchoolSelectDialog(strings) { string, i ->
                viewModel.switchSchoolLogin(
                    temporaryOpenId,
                    result[i].id
                )
            }
        }
    }


    private fun showSchoolSelectDialog(strings: List<String>, doOnSelected: (String, Int) -> Unit) {
        val viewBinding = DialogSinglePickerBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(viewBinding)
        // Starts at 0, so confirming without scrolling picks the first school.
        var selectItem: Int = 0
        viewBinding.titleTextView.text = "请选择学校"
        // With close and cancel hidden and the dialog made non-cancelable, confirm is the only way
        // to dismiss it.
        viewBinding.closeImageView.visibility = View.GONE
        viewBinding.cancelButton.visibility = View.GONE
        viewBinding.optionWheel.setData(strings)
        viewBinding.optionWheel.setOnOptionSelectedListener { position, _ ->
            selectItem = position
        }
        viewBinding.closeImageView.setOnClickListener { dialog.dismiss() }
        viewBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        viewBinding.confirmButton.setOnClickListener {
            // With an empty list the indices are empty, so the dialog closes with no switch call.
            if (selectItem in strings.indices) doOnSelected(strings[selectItem], selectItem)
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Gives the sheet a transparent navigation bar and layout flags that let its content draw
     * behind the system bars.
     */
    private fun createBottomDialog(viewBinding: ViewBinding): BottomSheetDialog {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        dialog.window?.navigationBarColor = Color.TRANSPARENT
        dialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        dialog.setContentView(viewBinding.root)
        return dialog
    }

}
