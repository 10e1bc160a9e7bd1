/*
 * Shows one area's energy use for a given date as summary figures and a bar chart of per-day
 * values, switchable between week and month views. The companion builds the launching intent, and
 * lazy properties read its extras back, deriving the month number from the date. initView sets up
 * the chart and the segmented control. collectFlow subscribes to the view model's result flow and
 * requests the same data as the first segment, and doOnNetworkActive repeats the request for
 * whichever segment is selected. Each successful result is stored and drawn by
 * setEnergyMonitorDetails through generateBarData, which lifts every bar by an offset that the
 * selection listener subtracts again.
 */
package com.taltatro.smartcampus.business.home.energy

import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.data.UiDataEnergyMonitorDetails
import com.taltatro.smartcampus.base.view.SegmentedView
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.databinding.ActivityEnergyConsumptionDetailBinding
import com.taltatro.smartcampus.vm.EnergyConsumptionMonitoringDetailViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.digits
import com.taltatro.tools.knife.core.topActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class EnergyConsumptionDetailActivity :
    Hilt_EnergyConsumptionDetailActivity() {

    companion object {
        private const val EXTRA_AREA_ID = "EXTRA_AREA_ID"
        private const val EXTRA_AREA_NAME = "EXTRA_AREA_NAME"
        private const val EXTRA_DATE = "EXTRA_DATE"

        /**
         * The intent is built from topActivity, so no caller context is needed. All three extras
         * are required, because the lazy readers below are forced with !!.
         */
        fun getIntent(areaId: String, areaName: String, date: String): Intent {
            val extras = bundleOf(
                EXTRA_AREA_ID to areaId,
                EXTRA_AREA_NAME to areaName,
                EXTRA_DATE to date
            )

            return Intent(topActivity, EnergyConsumptionDetailActivity::class.java)
                .putExtras(extras)
        }
    }

    private val viewBinding by binding(ActivityEnergyConsumptionDetailBinding::inflate)
    private val areaId: String? by lazy { intent.extras?.get(EXTRA_AREA_ID) as? String }
    private val areaName: String? by lazy { intent.extras?.get(EXTRA_AREA_NAME) as? String }
    private val date: String? by lazy { intent.extras?.get(EXTRA_DATE) as? String }
    /**
     * Parses date as yyyy-MM-dd and returns the 1-based month as text. For example, a date in the
     * seventh month gives Calendar.MONTH 6, plus one, which makes "7".
     */
    private val selectMonth: String by lazy {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val d = sdf.parse(date!!)
        calendar.time = d!!
        val month = calendar.get(Calendar.MONTH) + 1
        month.toString()
    }

    private val viewModel by viewModels<EnergyConsumptionMonitoringDetailViewModel>()

    /**
     * Assigned on every successful result. The x-axis formatter reads it, so labels can only be
     * drawn after the first result has arrived.
     */
    private lateinit var energyMonitorDetail: UiDataEnergyMonitorDetails

    override fun initView() {
        super.initView()

        setContainerPadding { top, bottom ->
            viewBinding.toolBar.setPadding(0, top, 0, 0)
            viewBinding.root.setPadding(0, 0, 0, bottom)
        }

        viewBinding.segmentedView.addItem(SegmentedView.Item(getString(R.string.week)))
        viewBinding.segmentedView.addItem(SegmentedView.Item(getString(R.string.month)))

        viewBinding.toolBar.setTitle(areaName!!)

        viewBinding.barChart.legend.isEnabled = false
        viewBinding.barChart.axisLeft.isEnabled = false
        viewBinding.barChart.description.isEnabled = false
        viewBinding.barChart.minOffset = 0f
        viewBinding.barChart.extraBottomOffset = 10f
        viewBinding.barChart.isScaleXEnabled = false
        viewBinding.barChart.isScaleYEnabled = false

        viewBinding.barChart.axisRight.apply {
            setDrawAxisLine(false)
            setGridDashedLine(DashPathEffect(floatArrayOf(5f, 5f, 5f), 0f))
        }

        viewBinding.barChart.axisLeft.apply {
            axisMinimum = 0f
        }

        viewBinding.barChart.axisRight.apply {
            axisMinimum = 0f
        }

        viewBinding.barChart.xAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Only indices inside days get a label, and any other position gets an empty
                    // string. The label keeps the part after the last hyphen, so a day ending in
                    // "-15" shows "15".
                    return if (value < energyMonitorDetail.days.size) {
                        energyMonitorDetail.days[value.toInt()].run {
                            substring(lastIndexOf("-") + 1)
                        }
                    } else {
                        ""
                    }
                }
            }
        }

        viewBinding.barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // The bar's height includes chartOffsetValue, so subtracting it gives back the raw
            // value before it is formatted.
            override fun onValueSelected(e: Entry, h: Highlight?) {
                viewBinding.electricityTextView.text =
                    (e.y - chartOffsetValue)
                        .digits(3)
            }

            override fun onNothingSelected() {

            }
        })

        viewBinding.barChart.axisLeft.axisMinimum = 0f
        viewBinding.barChart.axisRight.axisMinimum = 0f

        // Index 0 fetches by area and date only, while index 1 also passes the month number from
        // selectMonth.
        viewBinding.segmentedView.setOnItemSelectedListener {
            when (it) {
                0 -> viewModel.fetchEnergyMonitorDetails(areaId!!, date!!)
                1 -> viewModel.fetchEnergyMonitorDetails(areaId!!, date!!, selectMonth)
                else -> {
                    //nothing
                }
            }
        }
    }

    override fun collectFlow() {
        super.collectFlow()

        networkLaunchAndCollect(viewModel.fetchEnergyMonitorDetailsFlow) {
            if (it is Success) {
                setEnergyMonitorDetails(it.data)
            }
        }

        // The initial load matches segment 0, before the user has selected anything.
        viewModel.fetchEnergyMonitorDetails(areaId!!, date!!)
    }

    override fun doOnNetworkActive() {
        when (viewBinding.segmentedView.selectedIndex) {
            0 -> viewModel.fetchEnergyMonitorDetails(areaId!!, date!!)
            1 -> viewModel.fetchEnergyMonitorDetails(areaId!!, date!!, selectMonth)
            else -> {
                //nothing
            }
        }
    }

    /**
     * One hundredth of the largest value in the latest data, recomputed by generateBarData and
     * added to every bar. This gives a zero value a visible height whenever the maximum is
     * positive.
     */
    private var chartOffsetValue: Float = 0f

    private fun setEnergyMonitorDetails(result: UiDataEnergyMonitorDetails) {
        energyMonitorDetail = result

        viewBinding.currentPowerTextView.text = result.todayPower.toString()
        viewBinding.todayBatteryTextView.text = result.todayElectricityConsumption.toString()
        viewBinding.thisWeekBatteryTextView.text =
            result.thisWeekElectricityConsumption.toString()
        viewBinding.thisMonthBatteryTextView.text =
            result.thisMonthElectricityConsumption.toString()

        viewBinding.barChart.apply {
            data = generateBarData(result.datas)
            val visibleCount = result.datas.size
            xAxis.setLabelCount(visibleCount, false)
            // Fewer than 10 points are shown unzoomed. Otherwise the chart zooms so that about 10
            // bars and 10 labels are visible, so 30 points give an xScale of 3.
            val xScale = if (visibleCount < 10) {
                1f
            } else {
                xAxis.setLabelCount(10, false)
                visibleCount / 10f
            }
            // Resetting the zoom first makes zoomToCenter apply to the full view instead of adding
            // to the previous scale. After that, the view scrolls to the last bar.
            fitScreen()
            zoomToCenter(xScale, 1f)
            moveViewToX(viewBinding.barChart.data.xMax)
            invalidate()
            // With the last argument set to true, the chart calls the selection listener, so
            // electricityTextView shows the last bar's value as soon as the data arrives.
            if (result.datas.isNotEmpty()) {
                highlightValue(result.datas.lastIndex.toFloat(), result.datas.last(), 0, true)
            }
        }
    }

    private fun generateBarData(data: List<Float>): BarData {
        val entries = mutableListOf<BarEntry>()
        // Empty data gives a maximum of 0 and therefore an offset of 0.
        val maxValue: Float = data.maxOrNull() ?: 0f

        // For example, a maximum of 250 gives an offset of 2.5, so a day with 0 is drawn at 2.5
        // but displayed as 0.
        chartOffsetValue = maxValue / 100f

        data.withIndex()
            .forEach {
                entries.add(BarEntry(it.index.toFloat(), it.value + chartOffsetValue))
            }

        val ds1 = BarDataSet(entries, "").apply {
            highLightColor = Color.parseColor("#30CAA4")
            color = Color.parseColor("#CEEBE4")
        }

        val data = BarData(ds1)
        data.setDrawValues(false) //不显示数量
        // Entries sit one unit apart on the x axis, so each bar fills a quarter of its slot.
        data.barWidth = 0.25f

        return data
    }
}
