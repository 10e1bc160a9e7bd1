/*
 * An image view that is drawn as a circle by giving every corner a radius relative to the view's
 * size.
 */
package com.taltatro.smartcampus.common.base.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

class CircleImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ShapeableImageView(context, attributeSet, defStyle) {
    init {
        // 0.5f sets each corner radius to half of the view's size, so a square view renders as a
        // full circle.
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(RelativeCornerSize(0.5f)).build()
    }
}
