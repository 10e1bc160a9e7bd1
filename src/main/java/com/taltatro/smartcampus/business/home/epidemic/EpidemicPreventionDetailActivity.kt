/*
 * Shows one person's epidemic-check record, which arrives in the launch intent, and labels that
 * person's health code using a dictionary list fetched through the view model. getIntent puts a
 * UiDataPersonnelInfo into the extras. The activity reads it lazily, closes if it is absent, and
 * otherwise fills the views from it in initView. collectFlow subscribes to the health-code list
 * and requests it, and doOnNetworkActive requests it again. Each Success result refills the code
 * label.
 */
package com.taltatro.smartcampus.business.home.epidemic

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.ActivityEpidemicPreventionDetailBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.topActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EpidemicPreventionDetailActivity : Hilt_EpidemicPreventionDetailActivity() {
    private val viewBinding: ActivityEpidemicPreventionDetailBinding by binding(
        ActivityEpidemicPreventionDetailBinding::inflate
    )

    companion object {
        private const val EXTRA_SECURITY_INFO = "EXTRA_SECURITY_INFO"
        // Opens from topActivity. bundleOf accepts the record only if its type is Parcelable or
        // Serializable.
        fun getIntent(personnelInfo: UiDataPersonnelInfo) = Intent(
            topActivity,
            EpidemicPreventionDetailActivity::class.java
        ).putExtras(bundleOf(EXTRA_SECURITY_INFO to personnelInfo))
    }

    /**
     * The safe cast gives null when the extra is missing or has another type, and initView then
     * leaves the screen.
     */
    private val personnelInfo by lazy {
        intent.extras?.get(EXTRA_SECURITY_INFO) as? UiDataPersonnelInfo
    }

    private val viewModel: EpidemicPreventionViewModel by viewModels()

    override fun initView() {
        super.initView()
        // With no record there is nothing to show, so the screen backs out before any view is
        // touched.
        if (personnelInfo == null) {
            onBackPressed()
            return
        }
        viewBinding.toolBar.setContainerPadding(top = false)
        viewBinding.root.setContainerPadding(top = false, bottom = true)
        //人员
        personnelInfo?.let {
            viewBinding.apply {
                // Image paths are relative to MMKW.fileUrl. An empty avatar path falls back to the
                // bundled default drawable.
                if (it.headPortrait.isNotEmpty()) {
                    Glide.with(this@EpidemicPreventionDetailActivity)
                        .load(MMKW.fileUrl + it.headPortrait).into(avatarImageView)
                } else {
                    Glide.with(viewBinding.root.context).load(R.drawable.avatar_default)
                        .into(avatarImageView)
                }
                // cardView keeps its layout visibility unless a capture picture path is present.
                if (it.catchPic.isNotEmpty()) {
                    Glide.with(this@EpidemicPreventionDetailActivity)
                        .load(MMKW.fileUrl + it.catchPic).into(headerImageView)
                    cardView.visibility = View.VISIBLE
                }
                dateTextView.text = it.monitorTime
                nameTextView.text = it.name
                // Only "1" and "2" are recognised. Any other value, including empty, shows the
                // unknown string.
                identityTextView.text = when (it.personIdentityType) {
                    "1" -> {
                        getString(R.string.student)
                    }
                    "2" -> {
                        getString(R.string.teacher)
                    }
                    else -> {
                        getString(R.string.unknow)
                    }
                }
                classTextView.text = it.className
                temperatureTextView.text = it.temperature.toString()
                vaccinationTextView.text = it.flgInoculation
                nucleicAcidTextView.text = it.flgNuclein
                personDisinfectTextView.text = it.flgDisinfect
                // Only an exact match with this literal shows the normal label. Every other value,
                // including empty, shows the error label.
                if (it.flgAbnormal == "正常") {
                    normalStatusLabelTextView.visibility = View.VISIBLE
                    errorStatusLabelTextView.visibility = View.GONE
                } else {
                    errorStatusLabelTextView.visibility = View.VISIBLE
                    normalStatusLabelTextView.visibility = View.GONE
                }
                toolBar.setDoOnBackClick { onBackPressed() }
            }
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        viewModel.fetchHealthCodeTypeListFlow.networkLaunchAndCollect {
            // Only Success results change the view. Other states match no branch and are ignored.
            when (it) {
                is Success -> {
                    healthCodeList = it.data
                    val healthCode =
                        healthCodeList.firstOrNull { code -> code.value == personnelInfo?.healthCode }
                    viewBinding.codeStatusTextView.text = healthCode?.text ?: getString(R.string.unknow)
                    healthCode?.let {
                        // A value of "1" gets the first color. Any other numeric value, such as
                        // "2", gets the second.
                        if(it.value.toInt() == 1) {
                            viewBinding.codeStatusTextView.setTextColor(Color.parseColor("#1EC59F"))
                        }else{
                            viewBinding.codeStatusTextView.setTextColor(Color.parseColor("#F36769"))
                        }
                    }
                }
            }
        }
        viewModel.fetchHealthCodeTypeList()
    }

    /**
     * Holds the last dictionary list delivered by a Success and starts empty.
     */
    private var healthCodeList: List<Dic> = listOf()

    /**
     * Requests the list again when the network becomes active, so the label can still be filled
     * after starting offline.
     */
    override fun doOnNetworkActive() {
        viewModel.fetchHealthCodeTypeList()
    }
}
