/*
 * Builds a device grid in which each device tile shows its on/off state, its online status and its
 * image, and which can have two extra tiles at the front that switch everything on or off. The
 * adapter decides which holder each row gets from its showType. Taps are passed back through the
 * constructor callbacks. Status changes come in through updateDeviceStatus, which flips or sets the
 * stored switchStatus, marks the item to animate and rebinds that row. When the row is bound, the shared
 * AnimatorViewHolder plays a circular reveal over the tile's animView.
 */
package com.taltatro.smartcampus.business.control

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.AdapterItemDeviceLargeBlockBinding
import com.taltatro.smartcampus.databinding.AdapterItemDeviceNormalBlockBinding
import com.taltatro.tools.knife.core.application
import com.taltatro.tools.knife.core.doOnClick
import kotlin.math.hypot

class DeviceControlAdapter(
    private val onAllOnClick: () -> Unit,
    private val onAllOffClick: () -> Unit,
    private val onControlClick: (item: UiDataDevice, pos: Int) -> Unit,
) : BaseAdapter<UiDataDevice>() {

    /**
     * This is read only inside setItemList, so a change takes effect at the next setItemList call.
     */
    var isShowAllControlItem = true

    override fun setItemList(items: List<UiDataDevice>) {
        val itemList = items.toMutableList()
        if (isShowAllControlItem) {
            // The two bulk tiles are added only if at least one device can be switched, so an
            // empty list or a list with no switchable device shows no bulk tiles.
            val canSwitch = itemList.find { it.flagSwitch == 1 } != null
            if (canSwitch) {
                // Prepend the "all on" (-1) and "all off" (-2) items
                itemList.add(0, UiDataDevice.createEmpty(-1))
                itemList.add(1, UiDataDevice.createEmpty(-2))
            }
        }
        super.setItemList(itemList)
    }

    /**
     * Without switchStatus the switch state is toggled, so calling this twice for the same id puts
     * the device back where it started. A match on either externalId or id counts.
     */
    fun updateDeviceStatus(id: String, doAnim: Boolean = true, switchStatus: Int? = null) {
        val index = itemList.indexOfFirst { it.externalId == id || it.id == id }
        // The lookup returns -1 when no item matches, and the second test guards against an index
        // past the adapter's item count; in both cases nothing is changed.
        if (index == -1 || index >= itemCount) return
        itemList[index].switchStatus = switchStatus ?: if (itemList[index].switchStatus == 1) {
            0
        } else {
            1
        }
        // DeviceViewHolder.bind reads this flag once and then clears it, so passing false updates
        // the tile without playing the reveal.
        itemList[index].canAnim = doAnim
        notifyItemChanged(index)
    }

    val canControlDevices: List<UiDataDevice> get() {
        // Keeps only switchable devices whose status is 1; offline (0) and timed-out (2) devices
        // are dropped.
        return itemList.filter {
            it.flagSwitch == 1 && it.status == 1
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseAdapter.ViewHolder<UiDataDevice> {
        // View types -1 and -2 get the bulk all-on and all-off tile, and the type is passed in so
        // the holder knows which of the two to draw.
        if (viewType == -1 || viewType == -2) {
            val binding = AdapterItemDeviceNormalBlockBinding.inflate(inflater, parent, false)
            return AllOnOffViewHolder(binding, onAllOnClick, onAllOffClick, viewType)
        }
        val display = application.resources.displayMetrics
        // Two tiles fit per row after 36dp is taken off the screen width. For example, a 1080 px
        // wide screen at density 3 loses 108 px: (1080 - 108) / 2 + 0.5 gives a width of 486, and
        // 486 / 1.55 + 0.5 gives a height of 314.
        val width = ((display.widthPixels - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 36f, Resources.getSystem().displayMetrics
        )) / 2 + 0.5f).toInt()
        val height = (width / 1.55f + 0.5f).toInt()
        val view = inflater.inflate(R.layout.adapter_item_device_large_block, parent, false)
        // These fixed layout params replace the ones the inflater set from the layout XML.
        view.layoutParams =
            ViewGroup.LayoutParams(width, height)
        val binding = AdapterItemDeviceLargeBlockBinding.bind(view)
        return DeviceViewHolder(binding, onControlClick, onItemClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].showType
    }

    class AllOnOffViewHolder(
        private val viewBinding: AdapterItemDeviceNormalBlockBinding,
        private val onAllOnClick: () -> Unit,
        private val onAllOffClick: () -> Unit,
        private val viewType: Int,
    ) : AnimatorViewHolder(viewBinding.root) {

        override fun bind(item: UiDataDevice) {
            super.bind(item)
            viewBinding.apply {
                // Both branches register a click that runs the callback first and then plays the
                // reveal from the icon's center; the handler is set again on every bind.
                if (viewType == -1) {
                    animView.background = getDrawableWithTint(
                        viewBinding.root.context,
                        R.drawable.shape_block_white_background, "#C8E8E0".toColorInt()
                    )
                    iconImageView.setImageResource(R.drawable.ic_device_all_on)
                    titleTextView.text = "全开"
                    root.doOnClick {
                        onAllOnClick.invoke()
                        onOrOffAnimator(root, iconImageView, animView)
                    }
                } else {
                    animView.background = getDrawableWithTint(
                        viewBinding.root.context,
                        R.drawable.shape_block_white_background, "#FFD8DB".toColorInt()
                    )
                    iconImageView.setImageResource(R.drawable.ic_device_all_off)
                    titleTextView.text = "全关"
                    root.doOnClick {
                        onAllOffClick.invoke()
                        onOrOffAnimator(root, iconImageView, animView)
                    }
                }
            }
        }
    }

    class DeviceViewHolder(
        private val viewBinding: AdapterItemDeviceLargeBlockBinding,
        private val onControlClick: (item: UiDataDevice, pos: Int) -> Unit,
        private val onItemClickListener: ((item: UiDataDevice, pos: Int) -> Unit)? = null,
    ) : AnimatorViewHolder(viewBinding.root) {

        override fun bind(item: UiDataDevice) {
            super.bind(item)
            viewBinding.apply {
                // The tinted background and text on animView are the colors and label that the
                // reveal shows: "已开启" (turned on) or "已关闭" (turned off).
                if (item.switchStatus == 1) {
                    animView.background = getDrawableWithTint(
                        viewBinding.root.context,
                        R.drawable.shape_block_white_background, "#30CAA4".toColorInt()
                    )
                    animView.text = "已开启"
                } else {
                    animView.background = getDrawableWithTint(
                        viewBinding.root.context,
                        R.drawable.shape_block_white_background, "#9BA5A2".toColorInt()
                    )
                    animView.text = "已关闭"
                }
                titleTextView.text = item.name
                remakeTextView.isVisible = !item.remarkName.isNullOrEmpty()
                remakeTextView.text = item.remarkName
                // A null pic puts the layout's placeholder back, so a recycled holder does not
                // keep the previous device's image.
                item.pic?.let {
                    Glide.with(viewBinding.root.context).load(MMKW.fileUrl + it)
                        .into(iconImageView)
                } ?: run {
                    Glide.with(viewBinding.root.context).clear(iconImageView)
                    iconImageView.setImageResource(R.drawable.ic_device_placeholder)
                }
                val stateIR =
                    if (item.switchStatus == 1) R.drawable.device_on_state else R.drawable.device_off_state
                onOffImageView.setImageResource(stateIR)
                // The toggle is shown only for devices that are both switchable and in status 1.
                onOffImageView.isVisible = item.status == 1 && item.flagSwitch == 1
                // Status 0 shows "离线" (offline) and status 2 shows "超时" (timed out), each with its
                // own colors; any other status hides the badge.
                when (item.status) {
                    0 -> {
                        offlineTextView.text = "离线"
                        offlineTextView.isVisible = true
                        offlineTextView.backgroundTintList =
                            ColorStateList.valueOf("#FDE9E8".toColorInt())
                        offlineTextView.setTextColor("#F36769".toColorInt())
                    }
                    2 -> {
                        offlineTextView.text = "超时"
                        offlineTextView.isVisible = true
                        offlineTextView.backgroundTintList =
                            ColorStateList.valueOf("#FFF5EC".toColorInt())
                        offlineTextView.setTextColor("#FF993C".toColorInt())
                    }
                    else -> {
                        offlineTextView.text = ""
                        offlineTextView.isVisible = false
                    }
                }
                onOffImageView.doOnClick {
                    // adapterPosition is read when the tap happens rather than at bind time, so
                    // the callback gets the row's current position.
                    onControlClick.invoke(item, adapterPosition)
                }
                root.doOnClick {
                    onItemClickListener?.invoke(item, adapterPosition)
                }
                // The flag is cleared before the animation is queued, so a later rebind of the
                // same item, for example after scrolling, does not replay it.
                if (item.canAnim) {
                    item.canAnim = false
                    // Posting the call lets the pending layout run first, so the positions and
                    // measured sizes used for the reveal center are filled in.
                    animView.post {
                        onOrOffAnimator(root, onOffImageView, animView)
                    }
                }
            }
        }

    }

    open class AnimatorViewHolder(view: View) : BaseAdapter.ViewHolder<UiDataDevice>(view) {

        protected fun getDrawableWithTint(
            context: Context,
            @DrawableRes resId: Int,
            @ColorInt tintColor: Int,
        ): Drawable {
            // This throws if the resource cannot be loaded.
            val drawable = ContextCompat.getDrawable(context, resId)!!
            // mutate gives the tint its own drawable state, so tinting one tile does not recolor
            // other drawables loaded from the same resource.
            return DrawableCompat.wrap(drawable).mutate().apply {
                DrawableCompat.setTint(this, tintColor)
            }
        }

        fun onOrOffAnimator(root: View, centerView: View, animView: View) {
            animView.clearAnimation()
            // The reveal is centered on the middle of centerView, using its position inside the
            // parent plus half of its measured size, rounded.
            val cx = (centerView.x + centerView.measuredWidth / 2f + 0.5f).toInt()
            val cy = (centerView.y + centerView.measuredHeight / 2f + 0.5f).toInt()
            val startRadius = 0f
            // The end radius is the diagonal of root, which reaches every corner from any center
            // inside the view; a 486 by 314 tile gives about 578.6.
            val endRadius = hypot(root.measuredWidth.toDouble(), root.measuredHeight.toDouble())
            val reveal =
                ViewAnimationUtils.createCircularReveal(animView, cx, cy, startRadius, endRadius.toFloat())
            reveal.duration = 300
            // Animating alpha from 1 to 1 holds animView fully visible for another 300 ms after
            // the 300 ms reveal, and only then does onAnimationEnd hide it.
            val animator2 = ObjectAnimator.ofFloat(animView, "alpha", 1f, 1f).setDuration(300)
            val animatorSet = AnimatorSet().apply {
                play(animator2).after(reveal)
            }
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // animView is made visible and opaque when the set starts, because
                    // onAnimationEnd leaves it hidden after each run.
                    animView.isVisible = true
                    animView.alpha = 1f
                    println(animView.isVisible)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animView.isVisible = false
                    animView.clearAnimation()
                }
            })
            animatorSet.start()
        }

    }

}
