/*
 * Shows one person's details and lets the user replace that person's avatar. initView reads the
 * Personnel parcel from the launching intent and fills in the name, avatar and a one-line
 * description. It then builds label/value rows into contentLayout, choosing the student or teacher
 * field set from the occupation string. Tapping the upload button opens AvatarSelectActivity, and
 * the returned photo Uri becomes a File kept in avatarFile and passed to
 * personnelViewModel.uploadAvatar. collectFlow watches the upload result; on success it redraws
 * the avatar from that same file and sets an OK result carrying EXTRA_UPLOAD_AVATAR.
 */
package com.taltatro.smartcampus.business.personnel

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.ActivityPersonalDetailBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.startActivityLauncher
import com.taltatro.tools.knife.core.toFile
import com.taltatro.tools.knife.core.toast
import com.taltatro.tools.knife.core.topActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PersonnelDetailActivity : Hilt_PersonnelDetailActivity() {

    /**
     * Assigned only in initView from the EXTRA_DATA extra, and every other method reads it, so
     * none of them may run before initView.
     */
    private lateinit var personnel: Personnel
    private val personnelViewModel by viewModels<PersonnelViewModel>()

    private val viewBinding by binding(ActivityPersonalDetailBinding::inflate)


    /**
     * Holds the picked photo from selection until a successful upload loads it into the avatar
     * view, and is reset to null when the Uri cannot be turned into a file.
     */
    private var avatarFile: File? = null
    private val avatarSelectForResultLauncher = startActivityLauncher(this) {
        // A result without the EXTRA_PHOTO_URI extra ends the callback here, leaving any earlier
        // avatarFile untouched.
        val uri = it.data?.getParcelableExtra<Uri>("EXTRA_PHOTO_URI") ?: return@startActivityLauncher
        // 上传头像
        try {
            // If toFile throws, the catch clears avatarFile and no upload is started.
            avatarFile = uri.toFile(this)
            uploadAvatar()
        } catch (e: Exception) {
            avatarFile = null
            toast("头像上传失败")
        }
    }

    override fun initView() {
        super.initView()

        setContainerPadding(viewBinding.root)
        // 数据
        personnel = intent.getParcelableExtra(EXTRA_DATA)!!
        viewBinding.nameTv.text = personnel.name
        // An empty avatar path falls back to the bundled default drawable; otherwise the stored
        // path is appended to MMKW.fileUrl to form the full URL.
        if (personnel.avatar.isNotEmpty()) {
            Glide.with(this).load("${MMKW.fileUrl}${personnel.avatar}").into(viewBinding.avatarIv)

        } else {
            Glide.with(this).load(R.drawable.avatar_default).into(viewBinding.avatarIv)
        }
        // 个数据展示
        if (personnel.occupation == "学生")  {
            viewBinding.descTv.text = "学生 | ${personnel.className}"

            student()
        }
        else {
            viewBinding.descTv.text = "教师 | ${personnel.duty}"

            teacher()
        }

        // 修改头像
        viewBinding.uploadAvatarBtn.doOnClick {
            // The picked photo comes back through avatarSelectForResultLauncher declared above.
            avatarSelectForResultLauncher.launch(AvatarSelectActivity.intent)
        }
    }

    override fun collectFlow() {
        // Only the Success case is acted on, and other states reaching this collector do nothing
        // here.
        networkLaunchAndCollect(personnelViewModel.uploadAvatarFlow) {
            when(it) {
                is Success -> {
                    val msg = it.data
                    toast(msg)

                    // Shows the local file that was just uploaded instead of loading the image
                    // again from fileUrl.
                    Glide.with(this).load(avatarFile).into(viewBinding.avatarIv)

                    val intent = Intent().apply {
                        putExtra(EXTRA_UPLOAD_AVATAR, true)
                    }
                    // The activity keeps running after this, and the caller receives the result
                    // only when this screen finishes.
                    setResult(RESULT_OK, intent)
                }
                else -> {}
            }
        }
    }

    /**
     * Nothing is reloaded when the network becomes active, because the screen shows only the data
     * passed in.
     */
    override fun doOnNetworkActive() {
    }

    private fun uploadAvatar() {
        // Nothing is uploaded when no file has been chosen; otherwise the file is sent together
        // with personnel.id.
        val file = avatarFile ?: return

        personnelViewModel.uploadAvatar(file, personnel.id)
    }

    @SuppressLint("SetTextI18n")
    private fun student() {
        viewBinding.contentLayout.addView(createDataItemLayout("学校",  personnel.schoolName))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("级别", personnel.className))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("学部", personnel.department))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("性别", personnel.sex))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("学号", personnel.identifier))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("在校状态", personnel.status))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("年龄", personnel.age.toString()))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("备注", personnel.remark))
    }

    @SuppressLint("SetTextI18n")
    private fun teacher() {
        viewBinding.contentLayout.addView(createDataItemLayout("学校", personnel.schoolName))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("电话号码", personnel.contact))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("证件类型", personnel.certificateType))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("证件号码", personnel.certificateNo))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("年龄", personnel.age.toString()))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("性别", personnel.sex))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("职务", personnel.duty))
        viewBinding.contentLayout.addView(createLine())
        viewBinding.contentLayout.addView(createDataItemLayout("备注", personnel.remark))
    }

    @SuppressLint("SetTextI18n")
    private fun createDataItemLayout(title: String, subtitle: String): LinearLayout {
        return LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL

            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The dp value is converted with the system display metrics, so 50dp at density 3
            // gives 150 px, and toInt truncates any fraction.
            minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).toInt()
            layoutParams = lp

            addView(TextView(this@PersonnelDetailActivity).apply {
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
                layoutParams = lp

                // COMPLEX_UNIT_DIP, unlike SP, makes the text size ignore the user's font-scale
                // setting.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                setTextColor(Color.BLACK)
                text = title
            })

            addView(TextView(this@PersonnelDetailActivity).apply {
                gravity = Gravity.END
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.weight = 1f
                layoutParams = lp

                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                setTypeface(null, Typeface.BOLD);
                setTextColor(Color.BLACK)
                text = subtitle
            })
        }
    }

    /**
     * 创建分割线
     */
    private fun createLine(): View {
        return View(this).apply {
            // A height of 1 is a raw pixel rather than dp, so the divider stays one physical pixel
            // thick on every density.
            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            layoutParams = lp

            setBackgroundColor(ContextCompat.getColor(this.context, R.color.divide_color))
        }
    }


    companion object {
        /**
         * The key is private, so only launch and getIntent write it.
         */
        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * Public so that a caller can read the avatar-changed flag from the returned result
         * intent.
         */
        const val EXTRA_UPLOAD_AVATAR = "EXTRA_UPLOAD_AVATAR"

        /**
         * Starts the screen with plain startActivity, so the OK result set after an upload is not
         * delivered to any caller.
         */
        fun launch(data: Personnel) {
            val bundle = bundleOf(EXTRA_DATA to data)

            val intent = Intent(topActivity, PersonnelDetailActivity::class.java)
                .putExtras(bundle)
            topActivity.startActivity(intent)
        }

        /**
         * Meant for a result launcher, so that the caller receives EXTRA_UPLOAD_AVATAR once this
         * screen finishes.
         */
        fun getIntent(data: Personnel): Intent {
            val intent = Intent(topActivity, PersonnelDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, data)
            return intent
        }
    }

}
