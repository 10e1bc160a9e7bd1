/*
 * Shows per-area environmental readings as rows in a load-more list, where each row can expand to
 * show its details. getViewHolder inflates the item binding. ViewHolder.bind fills the area name,
 * a temperature and humidity line, a status label and six metric values, and colours each value
 * and its unit by that metric's status flag. onBindViewHolder attaches a click that flips the
 * item's isDetailShowing flag and redraws the row, so the expanded state lives in the data item. A
 * status of 0 counts as normal and any other value as abnormal.
 */
package com.taltatro.smartcampus.business.home.environment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.common.base.adapter.BaseLoadMoreAdapter
import com.taltatro.smartcampus.databinding.AdapterItemEnvironmentalIndexBinding
import com.taltatro.tools.knife.core.doOnClick

class EnvironmentalIndexAdapter : BaseLoadMoreAdapter<EnvironmentData.Index>() {

    /**
     * Every row uses the same layout because viewType is ignored.
     */
    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.ViewHolder<EnvironmentData.Index> {
        val view =
            AdapterItemEnvironmentalIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * The base binding runs first, and only then is the expand/collapse click wired onto the row.
     */
    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder<out EnvironmentData.Index>, position: Int) {
        super.onBindViewHolder(holder, position)
        // When getDataPosition yields null for this position, no click handler is attached.
        getDataPosition(position) ?: return
        val index = getItemList()[position]

        // The toggle is stored on the item, not the holder, so a recycled view reads it again in
        // bind. notifyItemChanged triggers that bind, which shows or hides detailLayout and swaps
        // the arrow.
        holder.itemView.doOnClick {
            index.isDetailShowing = index.isDetailShowing.not()
            notifyItemChanged(position)
        }
    }

    class ViewHolder(private val viewBinding: AdapterItemEnvironmentalIndexBinding) :
        BaseAdapter.ViewHolder<EnvironmentData.Index>(viewBinding.root) {

        /**
         * These are the value and unit colours used by getStatusTextColor for normal and abnormal
         * metric status.
         */
        private val normalTextColor = Color.BLACK
        private val abnormalTextColor = Color.parseColor("#ff8d80")

        override fun bind(item: EnvironmentData.Index) {
            super.bind(item)
            viewBinding.apply {
                areaNameTv.text = item.areaName
                // Readings are inserted as plain strings, so a reading the domain could not supply
                // appears here as the text "NULL".
                tempHumTv.text = "温度${item.temperature}℃ | 湿度${item.humidity}%"
                // Only status 0 picks the first triple. Any other value, such as 1 or -1, gets the
                // abnormal label and colours.
                val (areaStatusTextColor, areaStatusBgColor, statusLabelText) = if (item.status == 0) Triple(
                    Color.parseColor("#1EC59F"),
                    Color.parseColor("#ECF5F3"),
                    "正常"
                ) else Triple(Color.parseColor("#f69293"), Color.parseColor("#fde9e8"), "异常")

                // Tinting the background recolours the label while keeping its drawable shape.
                statusLabelTv.backgroundTintList = ColorStateList.valueOf(areaStatusBgColor)
                statusLabelTv.setTextColor(areaStatusTextColor)
                statusLabelTv.text = statusLabelText



                // A metric's value and its unit always share one colour, so they read as a single
                // reading.
                illuminanceTv.text = item.illuminance
                illuminanceTv.setTextColor(getStatusTextColor(item.illuminanceStatus))
                illuminanceUnitTv.setTextColor(getStatusTextColor(item.illuminanceStatus))

                pm25Tv.text = item.pm25
                pm25Tv.setTextColor(getStatusTextColor(item.pm25Status))
                pm25UnitTv.setTextColor(getStatusTextColor(item.pm25Status))

                formaldehydeTv.text = item.formaldehyde
                formaldehydeTv.setTextColor(getStatusTextColor(item.formaldehydeStatus))
                formaldehydeUnitTv.setTextColor(getStatusTextColor(item.formaldehydeStatus))

                pm10Tv.text = item.pm10
                pm10Tv.setTextColor(getStatusTextColor(item.pm10Status))
                pm10UnitTv.setTextColor(getStatusTextColor(item.pm10Status))

                co2Tv.text = item.carbonDioxide
                co2Tv.setTextColor(getStatusTextColor(item.carbonDioxideStatus))
                co2UnitTv.setTextColor(getStatusTextColor(item.carbonDioxideStatus))

                tvocTv.text = item.TVOC
                tvocTv.setTextColor(getStatusTextColor(item.TVOCStatus))
                tvocUnitTv.setTextColor(getStatusTextColor(item.TVOCStatus))

                timeTv.text = item.reportTime

                // Detail visibility and the arrow icon both follow isDetailShowing, so they always
                // agree.
                detailLayout.visibility = if (item.isDetailShowing) View.VISIBLE else View.GONE
                arrowIv.setImageResource(if (item.isDetailShowing) R.drawable.svg_arrow_up_24 else R.drawable.svg_arrow_down_24)
            }

        }

        /**
         * Only 0 maps to the normal colour.
         */
        private fun getStatusTextColor(status: Int): Int =
            if (status == 0) normalTextColor else abnormalTextColor

    }

}
