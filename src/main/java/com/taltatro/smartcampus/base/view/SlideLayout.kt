/*
 * Implements a drag-to-reveal container: one main child fills the layout, and up to four side
 * children sit just outside its top, bottom, start and end edges. Touch moves feed onMove, which
 * adds each move's delta into the shared offsetX/offsetY fields and requests layout; onLayout then
 * places every child shifted by those offsets. On release, completeAnimation animates the offset
 * either to the side panel's full size or back to zero, then sets slideState. slideState locks the
 * gesture to one axis until a panel has snapped shut again.
 */
package com.taltatro.smartcampus.base.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.taltatro.smartcampus.R
import com.taltatro.tools.knife.core.Logcat
import kotlin.math.abs

/**
 * Children are matched to roles by view id, not by child order, so the ids named in XML must match
 * children's ids.
 */
class SlideLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defineStyle: Int = 0) : ViewGroup(context, attributeSet, defineStyle) {

    /**
     * Rebuilt on every measure pass; children sharing an id overwrite each other here.
     */
    private val childIdMap: MutableMap<Int, View> = mutableMapOf()
    private var mainViewId: Int = UNSET
    private var topViewId: Int = UNSET
    private var bottomViewId: Int = UNSET
    private var startViewId: Int = UNSET
    private var endViewId: Int = UNSET

    /**
     * Filled in by initChildView during measure, so these are null before the first measure pass.
     */
    var mainView: View? = null
    var topView: View? = null
    var bottomView: View? = null
    var startView: View? = null
    var endView: View? = null

    /**
     * Holds one of the DIRECTION_* constants and only returns to DIRECTION_NONE after a release
     * animation settles at zero.
     */
    var slideState = DIRECTION_NONE
    /**
     * Last touch position, updated on every move so each move yields only the step since the
     * previous event.
     */
    private var downX: Float = 0.0f
    private var downY: Float = 0.0f
    /**
     * Accumulated displacement of all children; positive X reveals the start view and negative X
     * the end view, and likewise top and bottom for Y.
     */
    private var offsetX: Float = 0.0f
    private var offsetY: Float = 0.0f
    private var slideAnimator: ValueAnimator? = null

    init {
        attributeSet?.let {
            // Reads the five role ids by styleable index; an absent attribute leaves that role
            // UNSET.
            val array = context.obtainStyledAttributes(it, R.styleable.SlideLayout)
            topViewId = array.getResourceId(R.styleable.SlideLayout_topView, UNSET)
            bottomViewId = array.getResourceId(R.styleable.SlideLayout_bottomView, UNSET)
            startViewId = array.getResourceId(R.styleable.SlideLayout_startView, UNSET)
            endViewId = array.getResourceId(R.styleable.SlideLayout_endView, UNSET)
            mainViewId = array.getResourceId(R.styleable.SlideLayout_mainView, UNSET)
            array.recycle()
        }
    }

    /**
     * The main child is measured with the parent's specs first because its size is the fallback
     * for this layout's own size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        initChildView()
        mainView?.let {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
        }

        // Takes the exact size when given, otherwise wraps the main view, and 0 if there is none.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            mainView?.measuredWidth ?: 0
        }
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            mainView?.measuredHeight ?: 0
        }

        // Every side panel is forced to the full layout size, so a panel's reveal distance equals
        // the layout's width or height.
        topView?.apply {
            measureChild(
                    this,
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
        bottomView?.apply {
            measureChild(
                    this,
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
        startView?.apply {
            measureChild(
                    this,
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }

        endView?.apply {
            measureChild(
                    this,
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Runs on every measure, so children added or whose ids changed since the last pass are picked
     * up.
     */
    private fun initChildView() {
        childIdMap.clear()
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            childIdMap[childAt.id] = childAt
        }

        // A set id with no matching child yields null from the map, clearing the role.
        if (mainViewId != UNSET) {
            mainView = childIdMap[mainViewId]
        }
        if (topViewId != UNSET) {
            topView = childIdMap[topViewId]
        }
        if (bottomViewId != UNSET) {
            bottomView = childIdMap[bottomViewId]
        }
        if (startViewId != UNSET) {
            startView = childIdMap[startViewId]
        }
        if (endViewId != UNSET) {
            endView = childIdMap[endViewId]
        }
    }

    /**
     * The incoming bounds are ignored; positions come only from the children's measured sizes and
     * the current offsets.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        mainView?.let {
            it.layout(
                offsetX.toInt(),
                offsetY.toInt(),
                (it.measuredWidth + offsetX).toInt(),
                (it.measuredHeight + offsetY).toInt()
            )
        }
        // Sits directly above the main view; with offsetY = 0 its bottom edge is at 0, so it is
        // off-screen until dragged down.
        topView?.let {
            it.layout(
                offsetX.toInt(),
                (0 - it.measuredHeight + offsetY).toInt(),
                (it.measuredWidth + offsetX).toInt(),
                offsetY.toInt()
            )
        }
        bottomView?.let {
            it.layout(
                offsetX.toInt(),
                (measuredHeight + offsetY).toInt(),
                (it.measuredWidth + offsetX).toInt(),
                (measuredHeight + it.measuredHeight + offsetY).toInt()
            )
        }
        startView?.let {
            it.layout(
                (0 - it.measuredWidth + offsetX).toInt(),
                offsetY.toInt(),
                offsetX.toInt(),
                (it.measuredHeight + offsetY).toInt()
            )
        }
        // Sits right of the main view; e.g. width 400 and offsetX -100 puts the main view at
        // -100..300 and the end view starting at 300.
        endView?.let {
            it.layout(
                (measuredWidth + offsetX).toInt(),
                offsetY.toInt(),
                (measuredWidth + it.measuredWidth + offsetX).toInt(),
                (it.measuredHeight + offsetY).toInt()
            )
        }
    }

    /**
     * Always returns true, so this view consumes the whole gesture once it receives ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Logcat.i("11111111","event:"+event.action)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                slideAnimator?.cancel()
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x
                val curY = event.y
                // These locals shadow the offset fields and hold only the step since the previous
                // move event.
                val offsetX = curX - downX
                val offsetY = curY - downY
                // The larger component picks the axis per event, so a diagonal drag can alternate
                // between axes.
                if (abs(offsetX) > abs(offsetY)) {
                    onMove(Direction.HORIZONTAL, offsetX)
                } else {
                    onMove(Direction.VERTICAL, offsetY)
                }
                // Resets the reference point so the next move again yields an incremental step.
                downX = curX
                downY = curY
            }
            // Here offsetX/offsetY are the fields again; the first matching case decides which
            // panel settles, with horizontal checked before vertical.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (offsetX > 0.0f && hasStartView()) {
                    // Scales a 200 ms full-travel time by the remaining distance; e.g. width 400
                    // and offset 300 gives 200/400*100 = 50 ms.
                    val duration = 200f / startView!!.measuredWidth * (startView!!.measuredWidth - abs(offsetX))
                    // Half the panel size (integer division) is the snap threshold: with width
                    // 400, an offset of 300 animates open to 400, while 150 animates back to 0.
                    if (offsetX > startView!!.measuredWidth / 2) {
                        completeAnimation(Direction.HORIZONTAL, offsetX, startView!!.measuredWidth.toFloat(), duration.toLong()) {
                            slideState = DIRECTION_START
                        }
                    } else {
                        completeAnimation(Direction.HORIZONTAL, offsetX, 0.0f, duration.toLong()) {
                            slideState = DIRECTION_NONE
                        }
                    }
                } else if (offsetX < 0.0f && hasEndView()) {
                    val duration = 200f / endView!!.measuredWidth * (endView!!.measuredWidth - abs(offsetX))
                    if (offsetX < -endView!!.measuredWidth / 2) {
                        completeAnimation(Direction.HORIZONTAL, offsetX, -endView!!.measuredWidth.toFloat(), duration.toLong()) {
                            slideState = DIRECTION_END
                        }
                    } else {
                        completeAnimation(Direction.HORIZONTAL, offsetX, 0.0f, duration.toLong()) {
                            slideState = DIRECTION_NONE
                        }
                    }
                } else if (offsetY > 0.0f && hasTopView()) {
                    val duration = 200f / topView!!.measuredHeight * (topView!!.measuredHeight - abs(offsetY))
                    if (offsetY > topView!!.measuredHeight / 2) {
                        completeAnimation(Direction.VERTICAL, offsetY, topView!!.measuredHeight.toFloat(), duration.toLong()) {
                            slideState = DIRECTION_TOP
                        }
                    } else {
                        completeAnimation(Direction.VERTICAL, offsetY, 0.0f, duration.toLong()) {
                            slideState = DIRECTION_NONE
                        }
                    }
                } else if (offsetY < 0.0f && hasBottomView()) {
                    val duration = 200f / bottomView!!.measuredHeight * (bottomView!!.measuredHeight - abs(offsetY))
                    if (offsetY < -bottomView!!.measuredHeight / 2) {
                        completeAnimation(Direction.VERTICAL, offsetY, -bottomView!!.measuredHeight.toFloat(), duration.toLong()) {
                            slideState = DIRECTION_BOTTOM
                        }
                    } else {
                        completeAnimation(Direction.VERTICAL, offsetY, 0.0f, duration.toLong()) {
                            slideState = DIRECTION_NONE
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Drives the field for the given axis from start to end, requesting layout every frame so
     * onLayout redraws the slide; doOnEnd runs from onAnimationEnd.
     */
    private fun completeAnimation(direction: Direction, start: Float, end: Float, duration: Long, doOnEnd: () -> Unit) {
        slideAnimator = ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener {
                if (direction == Direction.HORIZONTAL) {
                    // The start and end values are Floats, so the animated value casts cleanly to
                    // Float.
                    offsetX = it.animatedValue as Float
                } else {
                    offsetY = it.animatedValue as Float
                }
                requestLayout()
            }
            this.duration = duration
            // The end callback is where slideState gets its settled value, unless the animation
            // was cancelled.
            addListener(object : Animator.AnimatorListener {
                private var cancelled = false

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    if (!cancelled) {
                        doOnEnd()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    cancelled = true
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
            start()
        }
    }

    /**
     * Applies a drag step only when it keeps the offset inside the revealed panel's size and the
     * other axis is not locked.
     */
    private fun onMove(direction: Direction, offset: Float) {
        when (direction) {
            Direction.HORIZONTAL -> {
                // Passes when dragging toward the start panel, or dragging back while it is partly
                // open, provided the new offset stays between zero and the start view's width.
                if (hasStartView() &&
                    (offsetX > 0.0f && offset < 0.0f || offset > 0.0f) &&
                    offsetX + offset >= 0.0f &&
                    offsetX + offset < startView!!.measuredWidth &&
                    canSlideHorizontal()
                ) {
                    if (offset > 0.0f) {
                        slideState = DIRECTION_START
                    }
                    offsetX += offset
                    requestLayout()
                }
                // Tried only when the start-panel check did not apply this step.
                else if (hasEndView() &&
                    (offsetX < 0.0f && offset > 0.0f || offset < 0.0f) &&
                    offsetX + offset <= 0.0f &&
                    offsetX + offset > -endView!!.measuredWidth &&
                    canSlideHorizontal()
                ) {
                    if (offset < 0.0f) {
                        slideState = DIRECTION_END
                    }
                    offsetX += offset
                    requestLayout()
                }
            }
            // Mirrors the horizontal rules, with the top panel using positive offsetY and the
            // bottom panel negative.
            Direction.VERTICAL -> {
                if (hasTopView() &&
                    (offsetY > 0.0f && offset < 0.0f || offset > 0.0f) &&
                    offsetY + offset >= 0.0f &&
                    offsetY + offset < topView!!.measuredHeight &&
                    canSlideVertical()
                ) {
                    if (offset > 0.0f) {
                        slideState = DIRECTION_TOP
                    }
                    offsetY += offset
                    requestLayout()
                }
                else if (hasBottomView() &&
                    (offsetY < 0.0f && offset > 0.0f || offset < 0.0f) &&
                    offsetY + offset <= 0.0f &&
                    offsetY + offset > -bottomView!!.measuredHeight &&
                    canSlideVertical()
                ) {
                    if (offset < 0.0f) {
                        slideState = DIRECTION_BOTTOM
                    }
                    offsetY += offset
                    requestLayout()
                }
            }
        }
        // Issued even when no check passed, so every move event triggers a layout pass.
        requestLayout()
    }

    /**
     * A horizontal drag is refused while a vertical panel state is active.
     */
    private fun canSlideHorizontal(): Boolean {
        return slideState != DIRECTION_TOP && slideState != DIRECTION_BOTTOM
    }

    /**
     * A vertical drag is refused while a start or end panel state is active.
     */
    private fun canSlideVertical(): Boolean {
        return slideState != DIRECTION_START && slideState != DIRECTION_END
    }


    /**
     * These checks reflect only the roles resolved in the latest measure pass.
     */
    fun hasStartView(): Boolean {
        return startView != null
    }

    fun hasEndView(): Boolean {
        return endView != null
    }

    fun hasTopView(): Boolean {
        return topView != null
    }

    fun hasBottomView(): Boolean {
        return bottomView != null
    }

    private enum class Direction {
        HORIZONTAL, VERTICAL
    }

    /**
     * UNSET is -1, so a role whose id was never read from XML is never looked up.
     */
    companion object {
        private const val UNSET = -1

        /**
         * The values for slideState; NONE means no panel is held open or being dragged.
         */
        private const val DIRECTION_NONE = 0
        private const val DIRECTION_START = 1
        private const val DIRECTION_END = 2
        private const val DIRECTION_TOP = 3
        private const val DIRECTION_BOTTOM = 4
    }
}
