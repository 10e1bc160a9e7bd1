/*
 * Base bottom sheet for choosing when a scene runs: one of five frequency options, weekday toggles
 * for option 4, or a start and end date range for option 5. Subclasses supply the bound layout.
 * onViewCreated stores it, restores any existing config through parseConfig, then wires click
 * listeners that update selectedLayoutIndex, weekSelectedList and the custom dates, calling
 * judgeSaveExecute after each change. getExecuteTimeSelectedResult turns that shared state into a
 * weekday string and a display label. Both parseConfig and the listeners touch views, so the
 * binding must be assigned before either runs.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.forEachIndexed
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.databinding.IncludeDateTimeSelectorBinding
import com.taltatro.smartcampus.remote.data.SaveSceneExecuteTimeConfig
import com.taltatro.tools.knife.core.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * A null config means nothing is restored and the sheet starts with no option selected.
 */
abstract class AbstractCreateExecuteTimeFragment<C : SaveSceneExecuteTimeConfig>(
    protected val config: C? = null
) :
    BottomSheetDialogFragment() {

    private lateinit var viewBinding: IncludeDateTimeSelectorBinding
    /**
     * Holds weekday indexes 1 to 7 in the order they were toggled on, or in ascending order when
     * restored from a config. This order becomes the order of names in the result string.
     */
    private val weekSelectedList = mutableListOf<Int>()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    protected val bottomDialogHelper by lazy { BottomDialogHelper(requireContext()) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Rebuilt after a rotation or a process restore, the dialog no longer holds what show() and
        // its constructor were given, so it closes instead of confirming into nothing.
        if (savedInstanceState != null) dismiss()
        // A transparent navigation bar plus these layout flags let the sheet's content draw behind
        // the system bars.
        dialog.window?.setNavigationBarColor(Color.TRANSPARENT)
        dialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        return dialog
    }


    // 1-based index of the selected execution frequency option, -1 when none is selected
    protected var selectedLayoutIndex = -1
    /**
     * These are only meaningful for option 5. Choosing any frequency option clears both.
     */
    protected var customStartDate: Date? = null
    protected var customEndDate: Date? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: parseConfig and every listener below read viewBinding.
        viewBinding = getExecuteTypeSelectedLayout()
        config?.let {
            parseConfig(it)
            // The returned flag is ignored here. Calling it lets overrides refresh their own state
            // after a restore.
            judgeSaveExecute()
        }
        viewBinding.apply {
            startDateLayout.setOnClickListener {
                // The year is rolled forward by 100, giving the picker an upper bound about a
                // century away.
                val maxCal = Calendar.getInstance().apply {
                    roll(Calendar.YEAR,100)
                }
                // Start date range: from today up to the current end date, or up to the 100-year
                // bound when no end date is set.
                bottomDialogHelper.showDateTimePickerDialog(requireContext().getString(R.string.start_date)
                    ,customStartDate?.let { DateEntity.target(it) },
                    DateEntity.target(Date()),customEndDate?.let{DateEntity.target(it)}?:DateEntity.target(maxCal))
                {
                    customStartDate = it
                    pleaseSelectStartDateTextView.visibility = View.GONE
                    startDateTextView.text = DateUtils.toDate(it)
                    startDateTextView.visibility = View.VISIBLE
                    judgeSaveExecute()
                }
            }
            endDateLayout.setOnClickListener {
                val maxCal = Calendar.getInstance().apply {
                    roll(Calendar.YEAR,100)
                }
                // End date range: from the chosen start date, or today when none is set, up to the
                // 100-year bound.
                bottomDialogHelper.showDateTimePickerDialog(requireContext().getString(R.string.end_date)
                    ,customEndDate?.let { DateEntity.target(it) },
                    DateEntity.target(customStartDate?:Date()),DateEntity.target(maxCal))
                {
                    customEndDate = it
                    pleaseSelectEndDateTextView.visibility = View.GONE
                    endDateTextView.text = DateUtils.toDate(it)
                    endDateTextView.visibility = View.VISIBLE
                    judgeSaveExecute()
                }
            }

            dayOfTheWeekExtLayout.forEachIndexed { index, child ->
                child.setOnClickListener {
                    // Child 0 is not a toggle, so child indexes 1 to 7 map directly to the stored
                    // weekday numbers.
                    if (index == 0) return@setOnClickListener
                    it.isSelected = !it.isSelected
                    if (it.isSelected) {
                        weekSelectedList.add(index)
                    } else {
                        // Kotlin's remove takes the element here, not a position, so it drops the
                        // value equal to index.
                        weekSelectedList.remove(index)
                    }
                    judgeSaveExecute()
                }
            }
            // Each option is a ViewGroup whose child 0 is the clickable header (a selectable icon
            // at 0 and an indicator at 1) and whose optional child 1 is an extra panel.
            effectiveTimeSelectorLayout.forEachIndexed { index, layout ->
                (layout as ViewGroup).getChildAt(0).setOnClickListener {
                    customStartDate = null
                    customEndDate = null
                    startDateTextView.visibility = View.GONE
                    pleaseSelectStartDateTextView.visibility = View.VISIBLE
                    endDateTextView.visibility = View.GONE
                    pleaseSelectEndDateTextView.visibility = View.VISIBLE
                    // Clears the previously highlighted option. The stored index is 1-based, so it
                    // is converted back to a child position.
                    if (selectedLayoutIndex != -1) {
                        viewBinding.effectiveTimeSelectorLayout.let {
                            (it.getChildAt(selectedLayoutIndex - 1) as? ViewGroup)?.getChildAt(0)
                                ?.let {
                                    (it as ViewGroup)
                                    it.isSelected = false
                                    it.getChildAt(0).isSelected = false
                                    it.getChildAt(1).visibility = View.GONE
                                }
                            (it.getChildAt(selectedLayoutIndex - 1) as? ViewGroup)?.getChildAt(1)
                                ?.let {
                                    it.visibility = View.GONE
                                }
                        }
                    }
                    (layout.getChildAt(0) as ViewGroup).let {
                        it.isSelected = true
                        (it.getChildAt(0)).isSelected = true
                        it.getChildAt(1).visibility = View.VISIBLE
                        layout.getChildAt(1)?.visibility = View.VISIBLE
                    }
                    // Stored 1-based: tapping the third option (index 2) gives 3, which matches
                    // executionFrequency values.
                    selectedLayoutIndex = index + 1
                    judgeSaveExecute()
                }
            }
        }
    }

    abstract fun getExecuteTypeSelectedLayout(): IncludeDateTimeSelectorBinding



    /**
     * Reports whether the current choice is complete. Options 1 to 3 need nothing more, option 4
     * needs at least one weekday, and option 5 needs both dates. With no option selected the
     * result is false.
     */
    open fun judgeSaveExecute(): Boolean {
        if (selectedLayoutIndex == -1) {
            return false
        }
        if (selectedLayoutIndex == 4) {
            if (weekSelectedList.isEmpty()) {
                return false
            }
            return true
        }
        if (selectedLayoutIndex == 5) {
            if (customStartDate == null || customEndDate == null) {
                return false
            }
            return true
        }
        return true
    }


    open fun parseConfig(config: C) {
        // Frequency 4 parses day names from the config's week string, and 5 parses the date range.
        // Any other value only highlights its option below.
        when (config.executionFrequency) {
            4 -> {
                val str = config.week
                // Returning early here leaves selectedLayoutIndex at -1, so no option is
                // highlighted.
                if (str.isNullOrEmpty()) {
                    return
                }
                // Each of the seven day-name substrings maps to a fixed index 1 to 7, matching the
                // table in getExecuteTimeSelectedResult.
                if (str.contains("星期一")) {
                    weekSelectedList.add(1)
                }
                if (str.contains("星期二")) {
                    weekSelectedList.add(2)
                }
                if (str.contains("星期三")) {
                    weekSelectedList.add(3)
                }
                if (str.contains("星期四")) {
                    weekSelectedList.add(4)
                }
                if (str.contains("星期五")) {
                    weekSelectedList.add(5)
                }
                if (str.contains("星期六")) {
                    weekSelectedList.add(6)
                }
                if (str.contains("星期日")) {
                    weekSelectedList.add(7)
                }

                weekSelectedList.forEach {
                    // Marks the toggles as selected without calling their click listeners, so the
                    // list is not changed twice.
                    viewBinding.dayOfTheWeekExtLayout.getChildAt(it).isSelected = true
                }
            }
            5 -> {
                val str = config.customStartDate
                val end = config.customEndDate
                if (str == null || end == null) {
                    return
                }
                // Stored dates use yyyy-MM-dd. If either one fails to parse, a toast is shown and
                // no option is restored.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                try {
                    customStartDate = sdf.parse(str)
                    customEndDate = sdf.parse(end)
                }catch (e:Exception) {
                    e.printStackTrace()
                    toast("解析时间段失败，请重新选择")
                    return
                }
                viewBinding.apply {
                    // The raw config strings are shown as they are, not reformatted through
                    // DateUtils as the picker callbacks do.
                    startDateTextView.text = str
                    startDateTextView.visibility = View.VISIBLE
                    endDateTextView.text = end
                    endDateTextView.visibility = View.VISIBLE

                    pleaseSelectEndDateTextView.visibility = View.GONE
                    pleaseSelectStartDateTextView.visibility = View.GONE
                }

            }

        }

        // ViewGroup.getChildAt returns null when the position is out of range, so the safe cast
        // and ?.apply skip highlighting for frequencies outside 1 to the child count.
        selectedLayoutIndex = config.executionFrequency
        viewBinding.effectiveTimeSelectorLayout.let {
            (it.getChildAt(selectedLayoutIndex - 1) as? ViewGroup)
        }?.apply {
            (getChildAt(0)).let {
                (it as ViewGroup)
                it.isSelected = true
                it.getChildAt(0).isSelected = true
                it.getChildAt(1).visibility = View.VISIBLE
                getChildAt(1)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns a pair: the comma-joined weekday names, filled only for option 4 and empty
     * otherwise, and a label for the chosen frequency. For option 4 with no weekday, or with no
     * option chosen, it throws, so callers must catch.
     */
    public fun getExecuteTimeSelectedResult(): Pair<String, String> {
        val str =
            if (selectedLayoutIndex != 4) "" else weekSelectedList.run {
                val stringBuilder = StringBuilder()
                this.forEach {
                    // For example, toggling weekday 3 and then weekday 1 gives the name for 3
                    // followed by a comma and the name for 1.
                    stringBuilder.append(when (it) {
                        1 -> {
                            "星期一"
                        }
                        2 -> {
                            "星期二"
                        }
                        3 -> {
                            "星期三"
                        }
                        4 -> {
                            "星期四"
                        }
                        5 -> {
                            "星期五"
                        }
                        6 -> {
                            "星期六"
                        }
                        7 -> {
                            "星期日"
                        }
                        else -> {
                        }
                    }).append(",")
                }
                if (stringBuilder.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.not_selected_day),
                        Toast.LENGTH_SHORT
                    ).show()
                    throw Exception()
                }
                // Drops the trailing comma that follows the last name.
                stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
                stringBuilder.toString()
            }
        return Pair(
            str,
            when (selectedLayoutIndex) {
                1 -> requireContext().getString(R.string.everyday)
                2 -> requireContext().getString(R.string.workday)
                3 -> requireContext().getString(R.string.weekday)
                4 -> str
                // The label is the custom string plus the start and end dates, each formatted with
                // DateUtils.toDate.
                5 -> (requireContext().getString(R.string.custom) + ":开始 ").run {
                    this + (customStartDate?.let { DateUtils.toDate(it) }) + " 结束 " + (customEndDate?.let { DateUtils.toDate(it) })
                }
                else -> throw Exception()

            }
        )
    }
}
