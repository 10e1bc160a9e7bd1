/*
 * Shows one security record in full. getIntent packs a SecurityInfo into the intent extras, and
 * initView reads it back on first use. If the record is missing, the screen closes; otherwise
 * initView fills the text fields and, when there is a picture path, reveals the image card.
 */
package com.taltatro.smartcampus.business.home.security

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.databinding.ActivitySecurityDetailBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.topActivity

class SecurityDetailActivity : BaseNetworkActivity() {

    private val viewBinding by binding(ActivitySecurityDetailBinding::inflate)

    /**
     * Computed on first access in initView. It yields null when there are no extras, or when the
     * extra is not a SecurityInfo, because the as? cast gives null instead of throwing.
     */
    private val securityInfo by lazy {
        intent.extras?.let {
            it.get(EXTRA_SECURITY_INFO) as? SecurityInfo
        }
    }

    override fun initView() {
        super.initView()
        // With no record there is nothing to show, so the screen is left at once and the rest of
        // the setup is skipped.
        if (securityInfo == null) {
            onBackPressed()
            return
        }
        setContainerPadding(viewBinding.toolBar, statusBars = false)
        viewBinding.run {
            securityInfo?.apply {
                titleTextView.text = this.alarmInfo
                dateTextView.text = this.monitorTime
                nameTextView.text = this.nameList
                identityTextView.text = this.identityType
                classTextView.text = this.className
                eventTextView.text = this.alarmInfo
                locationTextView.text = this.areaName
                // The card is made visible only here, and only when pic has at least one
                // character.
                if (this.pic.isNotEmpty()) {
                    cardView.visibility = View.VISIBLE
                    Glide.with(this@SecurityDetailActivity).load(this.pic).into(headerImageView)
                }
            }
        }
    }


    override fun doOnNetworkActive() {
    }

    companion object {
        private const val EXTRA_SECURITY_INFO = "EXTRA_SECURITY_INFO"

        fun getIntent(securityInfo: SecurityInfo): Intent {
            // The intent is built against topActivity rather than a context supplied by the
            // caller.
            return Intent(
                topActivity,
                SecurityDetailActivity::class.java
            ).apply {
                this.putExtras(bundleOf(EXTRA_SECURITY_INFO to securityInfo))
            }

        }
    }
}
