/*
 * Presents a view-bound layout whose root is padded in initView; nothing else is configured on the
 * views but the 返回 button, which finishes the screen.
 */
package com.taltatro.smartcampus.business.error

import com.taltatro.smartcampus.common.base.activity.BaseActivity
import com.taltatro.smartcampus.databinding.ActivityOperateFailedBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick

class OperateFailedActivity : BaseActivity() {

    private val viewBinding by binding(ActivityOperateFailedBinding::inflate)

    override fun initView() {
        super.initView()
        // The padding is applied to this binding's root view.
        setContainerPadding(viewBinding.root)
        viewBinding.apply {
            backButton.doOnClick { finish() }
        }
    }

}
