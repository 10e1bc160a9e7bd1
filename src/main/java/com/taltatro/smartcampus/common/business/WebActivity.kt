/*
 * Shows one web page, given by its URL, in a WebView that fills the screen.
 */
package com.taltatro.smartcampus.common.business

import android.content.Intent
import android.webkit.WebView
import com.taltatro.smartcampus.common.base.activity.BaseActivity
import com.taltatro.tools.knife.core.topActivity

class WebActivity : BaseActivity() {

    private val webView by lazy { WebView(this) }

    override fun initView() {
        super.initView()
        setContentView(webView)
        setContainerPadding(webView)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        fun launch(url: String) {
            topActivity.startActivity(Intent(topActivity, WebActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
