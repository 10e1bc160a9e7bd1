/*
 * Lets the user get an avatar image by taking a photo or picking one from the gallery, then
 * returns its Uri under EXTRA_PHOTO_URI with RESULT_OK and closes. A click on nextBtn opens a
 * two-item dialog, and the chosen item starts one of two result launchers. The camera path stores
 * the Uri it gets in takePhotoUri, because its callback reads it from there.
 */
package com.taltatro.smartcampus.business.personnel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.taltatro.smartcampus.common.base.activity.BaseActivity
import com.taltatro.smartcampus.databinding.ActivityAvatarSelectBinding
import com.taltatro.tools.knife.core.CacheUriLauncher
import com.taltatro.tools.knife.core.MediaResultLauncher
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.pickContentLauncher
import com.taltatro.tools.knife.core.takePictureLauncher
import com.taltatro.tools.knife.core.topActivity

class AvatarSelectActivity : BaseActivity() {

    companion object {
        const val EXTRA_PHOTO_URI = "EXTRA_PHOTO_URI"

        /**
         * Builds a new Intent on every read, using topActivity as the context.
         */
        val intent get() = Intent(topActivity, AvatarSelectActivity::class.java)
    }

    private val viewBinding by binding(ActivityAvatarSelectBinding::inflate)
    /**
     * Set when the camera is launched. If it is still null when the camera callback runs, no
     * result is set and the activity stays open.
     */
    private var takePhotoUri: Uri? = null
    private val pickPhotoLauncher: MediaResultLauncher = pickContentLauncher { uri ->
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PHOTO_URI, uri))
        finish()
    }

    private val takePhotoLauncher: CacheUriLauncher = takePictureLauncher { success ->
        takePhotoUri?.takeIf { success }?.let { uri ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PHOTO_URI, uri))
            finish()
        }
    }

    override fun initView() {
        super.initView()
        setContainerPadding(viewBinding.root)

        viewBinding.nextBtn.doOnClick {
            showSelectDialog()
        }
    }

    private fun showSelectDialog() {
        AlertDialog.Builder(this)
            .setTitle("方式")
            .setItems(
                arrayOf("拍照", "相册")
            ) { dialog, which ->
                dialog.dismiss()
                // which is the index in the items array: 0 is the camera option and 1 is the
                // gallery option.
                when (which) {
                    0 -> {
                        takePhotoUri = takePhotoLauncher.launchAndSaveToCache()
                    }

                    1 -> {
                        pickPhotoLauncher.launchPickImage()
                    }
                }
            }
            .show()
    }
}
