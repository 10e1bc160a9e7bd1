/*
 * Shows the signed-in user's profile: it parses the stored user-info JSON once, fills the header
 * views (avatar, name, duty, role), and then builds a list of label/value rows in code, with a
 * divider after each row. Each row comes from createDataItemLayout and each divider from
 * createLine, added in order to contentLayout during initView.
 */
package com.taltatro.smartcampus.common.business

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.common.R
import com.taltatro.smartcampus.common.business.login.UiDataSwitchLoginSchoolResult
import com.taltatro.smartcampus.common.databinding.ActivityPersonalInfoBinding
import com.taltatro.smartcampus.common.util.GsonUtils
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.tools.knife.core.binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalInfoActivity : Hilt_PersonalInfoActivity() {
    private val viewBinding by binding(ActivityPersonalInfoBinding::inflate)

    /**
     * Parsed lazily on first access from the stored JSON; it may be null, so every read below uses
     * safe calls and a fallback value.
     */
    private val userInfo by lazy {
        GsonUtils.fromJson(
            MMKW.userInfo,
            UiDataSwitchLoginSchoolResult::class.java
        )
    }

    override fun initView() {
        super.initView()

        viewBinding.run {
            // The callback supplies a top padding, which is applied only to the toolbar so that
            // its content sits below that inset.
            setContainerPadding { paddingTop, _ ->
                toolbar.setPadding(0, paddingTop, 0, 0)
            }

            userInfo?.let { userInfo ->
                Glide.with(this@PersonalInfoActivity)
                    .load(MMKW.fileUrl + userInfo.avatar)
                    .into(avatarIv)
                nameTv.text = userInfo.userName
                dutyTextView.text = userInfo.duty
                roleTextView.text = userInfo.roleText
            }

            contentLayout.apply {
                // Rows appear in the order they are added, and each one is followed by a divider,
                // including the last.
                addView(createDataItemLayout("学校", userInfo?.schoolName ?: "未知"))
                addView(createLine())
                addView(createDataItemLayout("电话号码", userInfo?.phone ?: "未知"))
                addView(createLine())
                addView(createDataItemLayout("证件类型", userInfo?.certificateType ?: "未知"))
                addView(createLine())
                addView(createDataItemLayout("证件号码", userInfo?.certificateNo ?: ""))
                addView(createLine())
                // The age is converted to text, and a missing userInfo falls back to "未知", as
                // the 学校, 电话号码, 证件类型 and 性别 rows do.
                addView(createDataItemLayout("年龄", userInfo?.age?.toString() ?: "未知"))
                addView(createLine())
                addView(createDataItemLayout("性别", userInfo?.sex ?: "未知"))
                addView(createLine())
                addView(createDataItemLayout("职务", userInfo?.duty ?: ""))
                addView(createLine())
            }
        }
    }

    override fun collectFlow() {
        super.collectFlow()
    }

    override fun doOnNetworkActive() {

    }

    /**
     * 创建数据项的布局容器
     */
    private fun createDataItemLayout(title: String, subtitle: String): LinearLayout {
        //根布局
        val rootLinearLayout = LinearLayout(this)
        // Vertical centering lines up the title and value when one of them wraps to more lines
        // than the other.
        rootLinearLayout.orientation = LinearLayout.HORIZONTAL
        rootLinearLayout.gravity = Gravity.CENTER_VERTICAL

        val linearLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 设置 minHeight
        val minHeightInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics
        ).toInt()
        rootLinearLayout.minimumHeight = minHeightInPx
        rootLinearLayout.layoutParams = linearLayoutParams

        //添加子布局--标题
        val titleTextView = TextView(this)
        val titleLayoutParams: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        (titleLayoutParams as LinearLayout.LayoutParams).rightMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
        ).toInt()
        titleTextView.layoutParams = titleLayoutParams

        // Sizing in DIP rather than SP means the text ignores the user's font-scale setting.
        titleTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            14f
        ) // Set text size in dp
        titleTextView.setTextColor(Color.BLACK)

        titleTextView.text = title

        rootLinearLayout.addView(titleTextView)

        //添加子布局--副标题
        val subtitleTextView = TextView(this)
        // With weight 1, the value takes all the width the title leaves, and END gravity pushes
        // its text to the right edge.
        subtitleTextView.gravity = Gravity.END

        val subtitleLayoutParams: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        (subtitleLayoutParams as LinearLayout.LayoutParams).weight = 1f

        subtitleTextView.layoutParams = subtitleLayoutParams

        subtitleTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            14f
        ) // Set text size in dp
        subtitleTextView.setTypeface(null, Typeface.BOLD)
        subtitleTextView.setTextColor(Color.BLACK)

        subtitleTextView.text = subtitle

        rootLinearLayout.addView(subtitleTextView)

        return rootLinearLayout
    }

    /**
     * 创建分割线
     */
    private fun createLine(): View {
        val line = View(this)
        // 创建一个 ViewGroup.LayoutParams 对象，设置宽度和高度
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,  // 宽度设置为 MATCH_PARENT
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt()  // 高度设置为 1dp
        )
        // 设置布局参数
        line.layoutParams = layoutParams
        // 设置背景颜色
        line.setBackgroundColor(ContextCompat.getColor(this, R.color.divide_color))
        // The color comes from the activity's context, so theme-specific color resources apply.
        return line
    }
}
