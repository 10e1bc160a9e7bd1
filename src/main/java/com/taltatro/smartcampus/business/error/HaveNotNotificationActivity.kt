/*
 * Displays a layout inflated through a view-binding delegate, padding its root during initView and
 * wiring its 返回 button to finish the screen.
 */
package com.taltatro.smartcampus.business.error

import com.taltatro.smartcampus.common.base.activity.BaseActivity
import com.taltatro.smartcampus.databinding.ActivityHaveNotNotificationBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick

class HaveNotNotificationActivity : BaseActivity() {

    private val viewBinding by binding(ActivityHaveNotNotificationBinding::inflate)

    override fun initView() {
        // Base initialisation runs first, then the padding.
        super.initView()
        setContainerPadding(viewBinding.root)
        viewBinding.apply {
            backButton.doOnClick { finish() }
        }
    }

}
