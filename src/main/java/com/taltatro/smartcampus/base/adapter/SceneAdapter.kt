/*
 * Shows a list of scenes, each row with a name cut to 15 characters, an icon, a row of device
 * icons loaded by Glide, an enable switch and a delete action. The switch and delete actions
 * change nothing locally: they only pass the scene id, and the new state, to the constructor
 * callbacks. The list changes only when `updateEnable` or `delete` is called with a matching id.
 * Recycled holders are fully reset in `bind`: icons are cleared and the switch listener is
 * detached before the new state is applied.
 */
package com.taltatro.smartcampus.base.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.AdapterItemSceneBinding
import com.taltatro.tools.knife.core.doOnClick

/**
 * 场景列表
 */
class SceneAdapter(
    private val onEnableCheckChangeListener: (sceneId: String, enable: Boolean) -> Unit,
    private val onDeleteClickListener: (sceneId: String) -> Unit
) : BaseAdapter<SceneAdapter.Item>() {

    /**
     * `isEnable` is mutable so `updateEnable` can change a row in place. Each `deviceIcons` entry
     * is appended to `MMKW.fileUrl` to form a load path, and empty entries are skipped.
     */
    data class Item(
        val sceneId: String,
        val sceneName: String,
        val sceneIcon: Drawable?,
        val sceneType: SceneType,
        var isEnable: Boolean,
        val deviceIcons: List<String>
    )

    enum class SceneType {
        TIMING,              //定时
        ENVIRONMENTAL_CHANGE //环境变化
    }

    /**
     * An unknown id returns silently. Otherwise the flag is changed and only that row is rebound.
     */
    fun updateEnable(sceneId: String, enable: Boolean) {
        val item = itemList.firstOrNull { it.sceneId == sceneId } ?: return
        item.isEnable = enable
        notifyItemChanged(itemList.indexOf(item))
    }

    /**
     * Only the first row with the id is removed, and a missing id does nothing. Rows after it
     * shift down one position.
     */
    fun delete(sceneId: String) {
        val index = itemList.indexOfFirst { it.sceneId == sceneId }
        if (index != -1) {
            itemList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.ViewHolder<Item> {
        val viewBinding = AdapterItemSceneBinding.inflate(inflater, parent, false)
        return ViewHolder(
            viewBinding,
            onItemClickListener,
            onEnableCheckChangeListener,
            onDeleteClickListener
        )
    }

    class ViewHolder(
        private val viewBinding: AdapterItemSceneBinding,
        private val itemClickListener: ((Item, Int) -> Unit)?,
        private val onEnableCheckChangeListener: (sceneId: String, enable: Boolean) -> Unit,
        private val onDeleteClickListener: (sceneId: String) -> Unit
    ) : BaseAdapter.ViewHolder<Item>(viewBinding.root) {

        /**
         * Names longer than 15 characters are cut: a 20-character name shows its first 15 plus
         * "...", while a name of exactly 15 shows whole.
         */
        override fun bind(item: Item) {
            super.bind(item)

            //场景名
            viewBinding.sceneNameTextView.text =
                if (item.sceneName.length > 15) "${item.sceneName.substring(0, 15)}..."
                else item.sceneName
            viewBinding.sceneIconImageView.setImageDrawable(item.sceneIcon)

            //设备
            viewBinding.sceneIconLayout.removeAllViews()
            // Both sizes are converted from dp to pixels with the system display metrics and
            // truncated; at density 2.0 this gives 38px icons and 8px margins.
            val iconSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                19f,
                Resources.getSystem().displayMetrics
            ).toInt()
            val iconMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                Resources.getSystem().displayMetrics
            ).toInt()
            // The icon row was emptied just above, so a recycled holder does not keep the previous
            // scene's icons.
            item.deviceIcons.forEach { deviceIcon ->
                if (deviceIcon.isNotEmpty()) {
                    // Each icon gets a 4dp margin on both sides, so neighbouring icons sit 8dp
                    // apart. The view is added before Glide starts loading into it.
                    ImageView(viewBinding.root.context).apply {
                        layoutParams = ViewGroup.MarginLayoutParams(
                            iconSize,
                            iconSize
                        ).apply {
                            leftMargin = iconMargin
                            rightMargin = iconMargin
                        }
                        viewBinding.sceneIconLayout.addView(this)
                        Glide.with(viewBinding.root.context)
                            .load(MMKW.fileUrl + deviceIcon)
                            .into(this)
                    }
                }
            }

            //场景使能
            viewBinding.sceneEnableSwitch.setOnCheckedChangeListener(null)
            // The listener was detached first, so setting the recycled switch to this item's state
            // does not report a change for this scene.
            viewBinding.sceneEnableSwitch.isChecked = item.isEnable
            // Toggling does not update `item.isEnable`; a later rebind shows the old value unless
            // `updateEnable` was called.
            viewBinding.sceneEnableSwitch.setOnCheckedChangeListener { _, isChecked ->
                onEnableCheckChangeListener.invoke(item.sceneId, isChecked)
            }

            //删除
            viewBinding.deleteTextView.doOnClick {
                onDeleteClickListener.invoke(item.sceneId)
            }

            //点击整个item
            viewBinding.mainLayout.doOnClick {
                // The position is read when the click happens, not at bind time, so it reflects
                // earlier removals.
                itemClickListener?.invoke(item, adapterPosition)
            }
        }

    }
}
