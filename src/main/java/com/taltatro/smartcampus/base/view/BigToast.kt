/*
 * A large toast: an icon above a message on a dark rounded card in the middle of the activity's
 * window. show adds the card over the activity's content, removes it after duration milliseconds
 * and then runs complete.
 */
package com.taltatro.smartcampus.base.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class BigToast(private val context: Context) {

    /**
     * Uses the system display metrics rather than the context's, e.g. 48f becomes 144 px at
     * density 3.
     */
    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics).toInt()

    fun show(
        activity: Activity,
        text: String,
        drawable: Drawable?,
        duration: Long = 800L,
        complete: (() -> Unit)? = null
    ) {
        val cardView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Keeps the card at least 140 dp wide even for a one-word message.
            minimumWidth = dp(140f)
            setPadding(dp(24f), dp(20f), dp(24f), dp(20f))
            background = GradientDrawable().apply {
                // The leading CC is the alpha, so the card is translucent black over the screen
                // beneath.
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = dp(12f).toFloat()
            }
            if (drawable != null) {
                addView(ImageView(context).apply { setImageDrawable(drawable) }, LinearLayout.LayoutParams(dp(48f), dp(48f)))
            }
            addView(TextView(context).apply {
                this.text = text
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                gravity = Gravity.CENTER
                // The 12 dp gap above the text appears only when an icon is shown, so text alone
                // stays centred in the card's padding.
                setPadding(0, if (drawable != null) dp(12f) else 0, 0, 0)
            })
        }
        // The decor view is a frame over the whole window, so Gravity.CENTER centres the card in
        // the window.
        val contentParent = activity.window.decorView as ViewGroup
        contentParent.addView(
            cardView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
        // Each call adds its own card and timer, so two calls close together show overlapping
        // cards. complete runs only after this card is removed.
        cardView.postDelayed({
            contentParent.removeView(cardView)
            complete?.invoke()
        }, duration)
    }
}
