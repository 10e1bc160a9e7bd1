/*
 * Shows one campus notification in full. A caller builds the launch intent with getIntent, which
 * packs the notification into the extras. initView reads it back once through the lazy property,
 * fills the title, date and author, loads an optional header image and renders the HTML body in a
 * web view. If the extra is missing or of another type, the screen closes at once.
 */
package com.taltatro.smartcampus.business.home.notification

import android.content.Intent
import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.ActivityCampusNotificationDetailBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.topActivity

class CampusNotificationDetailActivity : BaseNetworkActivity() {

    companion object {

        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"

        /**
         * bundleOf throws for value types a Bundle cannot hold, so CampusNotification must be
         * storable in one; topActivity supplies the context for the intent.
         */
        fun getIntent(campusNotification: CampusNotification): Intent {
            val bundle = bundleOf(EXTRA_NOTIFICATION to campusNotification)
            return Intent(topActivity, CampusNotificationDetailActivity::class.java).putExtras(bundle)
        }
    }

    private val viewBinding by binding(ActivityCampusNotificationDetailBinding::inflate)

    private val notification by lazy {
        // The as? cast gives null both when the extra is missing and when it holds another type.
        intent.extras?.get(EXTRA_NOTIFICATION) as? CampusNotification?
    }

    override fun initView() {
        super.initView()
        if (notification == null) {
            onBackPressed()
            return
        }

        val toolBar = viewBinding.toolBar
        setContainerPadding(toolBar, navigationBars = false)

        notification?.run {
            viewBinding.titleTextView.text = title
            viewBinding.dateTextView.text = date

            viewBinding.createByTextView.text = createBy
            viewBinding.isReadTextView.setText(if (isRead) R.string.have_read else R.string.not_read)

            // The card is made visible only for a non-empty path, and the image URL is the stored
            // file prefix followed by that path.
            if (headerImage.isNotEmpty()) {
                viewBinding.cardView.isVisible = true

                Glide
                    .with(this@CampusNotificationDetailActivity)
                    .load(MMKW.fileUrl + headerImage)
                    .into(viewBinding.headerImageView)
            }

            viewBinding.toolBar.setDoOnBackClick {
                onBackPressed()
            }

            viewBinding.webView.apply {
                setBackgroundColor(Color.TRANSPARENT)
                settings.defaultTextEncodingName = "utf-8" //中文乱码处理
                // The body is HTML text rendered with no base URL, and the transparent background
                // lets the screen behind show through.
                loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            }
        }
    }

    override fun doOnNetworkActive() {

    }
}
