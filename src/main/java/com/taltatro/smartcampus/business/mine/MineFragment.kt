/*
 * Shows the signed-in user's profile from locally stored JSON and runs three flows: logout,
 * loading the school list and switching school. Clicks only call LoginViewModel methods, and
 * results come back through the flows collected in collectFlow. Those handlers update local
 * storage, the views and the shared MainViewModel. Switching follows a set order: the list
 * response fills schoolInfoList and opens the picker, the pick records selectedSchoolIndex, and
 * the switch result reads both.
 */
package com.taltatro.smartcampus.business.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.business.login.CampusLoginActivity
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.business.PersonalInfoActivity
import com.taltatro.smartcampus.common.business.login.LoginViewModel
import com.taltatro.smartcampus.common.business.login.UiDataSchoolInfo
import com.taltatro.smartcampus.common.business.login.UiDataSwitchLoginSchoolResult
import com.taltatro.smartcampus.common.util.GsonUtils
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.data.CampusMMKW
import com.taltatro.smartcampus.databinding.FragmentMineBinding
import com.taltatro.smartcampus.vm.MainViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    private val viewBinding: FragmentMineBinding by binding(FragmentMineBinding::inflate)

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Scoped to the host activity, so its state is shared with that activity rather than owned by
     * this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val bottomDialogHelper by lazy {
        BottomDialogHelper(requireContext())
    }

    /**
     * Replaced on each successful school list response and empty until the first one. The switch
     * result handler indexes into it.
     */
    private var schoolInfoList = emptyList<UiDataSchoolInfo>()

    /**
     * Position picked in the school picker, used later by the switch result handler to find the
     * chosen school in schoolInfoList.
     */
    private var selectedSchoolIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun initView() {
        super.initView()
        setContainerPadding(viewBinding.root) { top, _bottom ->
            viewBinding.contentLayout.setPadding(0, top, 0, 0)
        }
        // The stored user info is JSON. When parsing yields null, the header views keep their
        // layout defaults.
        val userInfo =
            GsonUtils.fromJson(MMKW.userInfo, UiDataSwitchLoginSchoolResult::class.java)
        userInfo?.let {
            // The avatar value is appended to the stored file base URL to form the full image
            // address.
            Glide.with(this).load(MMKW.fileUrl + userInfo.avatar).into(viewBinding.avatarIv)
            viewBinding.nameTv.text = userInfo.userName
            viewBinding.dutyTextView.text = userInfo.duty
            viewBinding.roleTextView.text = userInfo.roleText
            viewBinding.schoolNameTv.text = userInfo.schoolName
        }
        viewBinding.switchSchoolImageView.doOnClick {
            loginViewModel.fetchSchoolList()
        }
        viewBinding.personalInfoLayout.doOnClick {
            startActivity(Intent(requireContext(), PersonalInfoActivity::class.java))
        }
        viewBinding.aboutLayout.doOnClick {
            SettingsActivity.launch(requireActivity())
        }
        viewBinding.exitLayout.doOnClick {
            showLogoutDialog()
        }
    }

    private fun showLogoutDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle("注意")
            .setMessage("是否退出登录")
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                // Only starts the request. Clearing login data and navigating happen when
                // fetchLogoutFlow emits Success.
                loginViewModel.logout()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun collectFlow() {
        super.collectFlow()
        networkLaunchAndCollect(loginViewModel.fetchLogoutFlow, collectBlock = { response ->
            if (response is Success) {
                val logoutResult = response.data
                // Login data is cleared before the login screen starts. Finishing the current
                // activity keeps back navigation from returning to it.
                MMKW.clearLoginInfo()
                val activity = requireActivity()
                activity.startActivity(
                    Intent(activity, CampusLoginActivity::class.java).putExtras(bundleOf())
                )
                requireActivity().finish()
            }
        })
        networkLaunchAndCollect(loginViewModel.switchSchoolLoginFlow, collectBlock = { response ->
            if (response is Success) {
                val switchSchoolLoginResult = response.data
                toast("切换学校成功")
                // Example: the list is [A, B, C] and the user picked position 2, so C's name, id
                // and tenantId are shown and stored.
                val selectSchool = schoolInfoList[selectedSchoolIndex]
                viewBinding.schoolNameTv.text = selectSchool.name
                MMKW.schoolId = selectSchool.id
                MMKW.tenantId = selectSchool.tenantId
                // The whole switch result replaces the stored user info, so the next initView
                // parses the new school's profile.
                MMKW.userInfo = GsonUtils.toJson(switchSchoolLoginResult)
                MMKW.accessRestrict = switchSchoolLoginResult.accessRestrict
                CampusMMKW.staffId = switchSchoolLoginResult.staffId
                mainViewModel.changeSchool()
            }
        })
        networkLaunchAndCollect(
            loginViewModel.fetchSchoolListFlow,
            collectBlock = { response ->
                if (response is Success) {
                    val schoolList = response.data
                    this.schoolInfoList = schoolList
                    // The current school's position becomes the picker's default. If the stored
                    // school id is not in the list, indexOfFirst returns -1 and no picker is
                    // shown.
                    val defaultIndex = schoolList.indexOfFirst {
                        it.id == MMKW.schoolId
                    }
                    if (defaultIndex != -1) {
                        bottomDialogHelper.showSinglePickerDialog(
                            defaultIndex,
                            "请选择学校",
                            schoolList.map { it.name }
                        ) { _, position ->
                            loginViewModel.switchSchoolLogin(
                                MMKW.openId,
                                schoolList[position].id
                            )
                            // Saved for the switch result handler, which looks this position up in
                            // schoolInfoList.
                            selectedSchoolIndex = position
                        }
                    }
                }
            }
        )
    }

}
