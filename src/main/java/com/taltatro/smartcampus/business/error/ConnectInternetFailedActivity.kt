/*
 * Shows a layout inflated through a view-binding delegate and, in initView, pads that layout's
 * root; its 返回 button finishes the screen.
 */
package com.taltatro.smartcampus.business.error

import com.taltatro.smartcampus.common.base.activity.BaseActivity
import com.taltatro.smartcampus.databinding.ActivityConnectInternetFailedBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick

class ConnectInternetFailedActivity : BaseActivity() {

    private val viewBinding by binding(ActivityConnectInternetFailedBinding::inflate)

    override fun initView() {
        // Base setup runs before the padding is applied.
        super.initView()
        setContainerPadding(viewBinding.root)
        viewBinding.apply {
            backButton.doOnClick { finish() }
        }
    }

}
