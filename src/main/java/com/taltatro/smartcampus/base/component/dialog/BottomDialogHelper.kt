/*
 * Builds and shows the app's bottom-sheet dialogs: a date-range filter, date and time wheel
 * pickers, single and multiple choice lists, an area chooser, two schedule editors and a plain
 * message prompt. Every public method follows the same path. It inflates a view binding, wraps it
 * in a BottomSheetDialog through createBottomDialog, keeps the user's choices in local variables
 * captured by click listeners, and hands them to a caller-supplied callback when confirm is
 * pressed. The schedule editors reuse showTimePickerDialog and showDateTimePickerDialog as nested
 * dialogs whose callbacks write back into the outer dialog's local state and re-run its save
 * check. Nothing is shared between calls except the inflater, so one helper can open any number of
 * independent dialogs.
 */
package com.taltatro.smartcampus.base.component.dialog

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.forEachIndexed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter
import com.taltatro.smartcampus.base.data.UiDataArea
import com.taltatro.smartcampus.base.data.UiDataAreaListTree
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.databinding.DialogAddEffectivePeriodBinding
import com.taltatro.smartcampus.databinding.DialogAddEffectiveTimeBinding
import com.taltatro.smartcampus.databinding.DialogAreaSelectorBinding
import com.taltatro.smartcampus.databinding.DialogDatePickerBinding
import com.taltatro.smartcampus.databinding.DialogDateSelectorBinding
import com.taltatro.smartcampus.databinding.DialogMessageBinding
import com.taltatro.smartcampus.databinding.DialogMultipleChoiceListBinding
import com.taltatro.smartcampus.databinding.DialogSelectExecutionAreaBinding
import com.taltatro.smartcampus.databinding.DialogSelectorItemBinding
import com.taltatro.smartcampus.databinding.DialogSinglePickerBinding
import com.taltatro.smartcampus.databinding.DialogTimePickerBinding
import com.taltatro.smartcampus.databinding.IncludeDateTimeSelectorBinding
import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig
import com.taltatro.smartcampus.remote.data.SaveSceneTimerConfig
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * 底部弹窗工具类
 */
class BottomDialogHelper(private val context: Context) {

    /**
     * Created once from the constructor context and used for every binding this helper inflates,
     * so all dialogs take the theme of that context.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * 显示日期筛选底部弹窗
     * @param startDate       选中日期的起始时间
     * @param endDate         选中日期的结束时间
     * @param doOnConfirm     点击确定按钮的回调 [startDate,endDate]
     */
    fun showDateFilterBottomDialog(startDate: Date, endDate: Date, onSelectedItemCallback: (selectedIndex: Int) -> Unit, doOnConfirm: (Date, Date) -> Unit) {
        // Shows a range filter with three quick choices and a custom start/end pair. tempStartDate
        // and tempEndDate hold the working range; the nested pickers update them, and only confirm
        // passes them to doOnConfirm, so closing or cancelling leaves the caller's range
        // unchanged.
        val binding = DialogDateSelectorBinding.inflate(layoutInflater)
        var tempStartDate = startDate
        var tempEndDate = endDate

        // The dialog is created before the selector rows so that their tap lambda can capture it
        // and dismiss it.
        val dialog = createBottomDialog(binding)

        //创建选择时间段的View
        val selectorItemViewsList = getBottomDialogSelectorItemView(list = listOf(
            context.getString(R.string.today), context.getString(R.string.this_week), context.getString(R.string.this_month)
        ), parent = binding.selectorLayout) { index ->
            onSelectedItemCallback(index)
            // A quick choice reports only its position (0, 1 or 2, in the order of the three
            // strings above) and closes the dialog; doOnConfirm is not called on this path, so the
            // caller has to work out the range from the index.
            dialog.dismiss()
        }

        // Both labels show the incoming range before any picker is opened.
        binding.startDateTextView.text = DateUtils.toDate(tempStartDate)
        binding.endDateTextView.text = DateUtils.toDate(tempEndDate)

        // 开始日期选择
        binding.startDateLayout.setOnClickListener {
            // The start picker is capped at the current working end date, and its lower bound
            // falls back to the picker's default of a hundred years back, so the start cannot be
            // picked after the end. The bounds are rebuilt from the latest working values on every
            // tap.
            showDateTimePickerDialog(
                title = context.getString(R.string.start_date),
                defaultDateEntity = DateEntity.target(tempStartDate),
                startDateEntity = null,
                endDateEntity = DateEntity.target(tempEndDate)
            ) { date ->
                binding.startDateTextView.text = DateUtils.toDate(date)
                // Only the working value changes here; the caller learns of it when confirm is
                // pressed.
                tempStartDate = date
            }
        }
        // 结束日期选择
        binding.endDateLayout.setOnClickListener {
            // The end picker is bounded below by the current working start; with no upper bound
            // passed, showDateTimePickerDialog caps it at today.
            showDateTimePickerDialog(
                title = context.getString(R.string.end_date),
                defaultDateEntity = DateEntity.target(tempEndDate),
                startDateEntity = DateEntity.target(tempStartDate),
                endDateEntity = null
            ) {
                binding.endDateTextView.text = DateUtils.toDate(it)
                tempEndDate = it
            }
        }
        // 关闭按钮
        binding.closeImageView.setOnClickListener { dialog.dismiss() }

        // 将创建的日期选择View添加到父View
        selectorItemViewsList.forEach { selectorItemView ->
            binding.selectorLayout.addView(selectorItemView)
        }

        // 确定
        binding.confirmButton.setOnClickListener {
            // Confirm reports the working range even if neither picker was opened, in which case
            // the original startDate and endDate come back unchanged.
            doOnConfirm(tempStartDate, tempEndDate)
            dialog.dismiss()
        }

        binding.closeImageView.setOnClickListener { dialog.dismiss() }
        binding.cancelButton.setOnClickListener { dialog.dismiss() }

        // Shown last, after every view has been added and every listener set.
        dialog.show()
    }

    /**
     * 显示日期选择底部弹窗
     */
    fun showDateTimePickerDialog(
        title: String,
        defaultDateEntity: DateEntity? = null, startDateEntity: DateEntity? = null, endDateEntity: DateEntity? = null,
        callback: (date: Date) -> Unit
    ) {
        // Shows a year/month/day wheel and reports the chosen day as a Date. Each bound left null
        // gets a default: the minimum is the current date with its year moved back by 100, and
        // both the maximum and the starting position are now.
        val binding = DialogDatePickerBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(binding)

        //时间范围，未指定时为一百年前至今天
        val nowCalendar = Calendar.getInstance()
        val minCalendar = Calendar.getInstance()
        // Only the year field is changed, so a current year of N gives a minimum on the same month
        // and day of year N − 100.
        minCalendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR) - 100)
        (binding.dateWheel).setRange(
            startDateEntity ?: DateEntity.target(minCalendar),
            endDateEntity ?: DateEntity.target(nowCalendar),
            defaultDateEntity ?: DateEntity.target(nowCalendar)
        )

        //分割线
        binding.dateWheel.setShowDividers(0)

        //setCurved系列方法，是设置曲线
        binding.dateWheel.setCurvedEnabled(true)
        // Curve and curtain settings only affect how the wheel is drawn, not the values it can
        // return.
        binding.dateWheel.setCurvedMaxAngle(50)

        //setCurtain系列方法，是设置半透明区域
        binding.dateWheel.setCurtainEnabled(true)
        binding.dateWheel.setCurtainColor(Color.WHITE)
        binding.dateWheel.setResetWhenLinkage(false)

        //标签文字
        binding.dateWheel.getYearLabelView().text = binding.dateWheel.context.getString(R.string.year)
        binding.dateWheel.getMonthLabelView().text = binding.dateWheel.context.getString(R.string.month)
        binding.dateWheel.getDayLabelView().text = binding.dateWheel.context.getString(R.string.day)

        // The same colour literal is used for the time wheel's labels in showTimePickerDialog, so
        // both pickers must be changed together to keep them matching.
        binding.dateWheel.getDayLabelView().setTextColor(Color.parseColor("#30CAA4"))
        binding.dateWheel.getMonthLabelView().setTextColor(Color.parseColor("#30CAA4"))
        binding.dateWheel.getYearLabelView().setTextColor(Color.parseColor("#30CAA4"))

        binding.titleTextView.text = title
        binding.confirmButton.setOnClickListener {
            // The dialog is dismissed before the wheel is read; the binding still holds the views,
            // so the selected values remain readable.
            dialog.dismiss()

            // The Calendar starts from the current instant, so only year, month and day come from
            // the wheel; the returned Date keeps the current hour, minute and second.
            val calendar = Calendar.getInstance()
            // The wheel's months are 1-based while Calendar months are 0-based, hence the minus
            // one: a wheel month of 3 becomes Calendar month index 2.
            calendar.set(
                binding.dateWheel.selectedYear,
                binding.dateWheel.selectedMonth - 1,
                binding.dateWheel.selectedDay
            )

            callback(calendar.time)
        }

        // Close and cancel both dismiss without calling back.
        binding.closeImageView.setOnClickListener { dialog.dismiss() }
        binding.cancelButton.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * 显示区域选择底部弹窗
     * @param onSelectedItemCallback (Int) -> Unit 选定回调函数，该回调的入参为用户选定的区域的下标
     */
    fun showAreaSelectorDialog(title: String, defaultSelected: Int, areaList: List<String>, onSelectedItemCallback: (Int) -> Unit) {
        // Lists the areas as tappable rows. A tap reports that row's index and closes the dialog,
        // and the row at defaultSelected starts highlighted; an index of -1 or out of range
        // highlights nothing.
        val binding = DialogAreaSelectorBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(binding)

        // With an empty list the method returns before showing anything, so the caller gets
        // neither a dialog nor a callback.
        if (areaList.isEmpty()) return
        binding.titleTextView.text = title
        //创建选择区域的View
        val selectorViewList = getBottomDialogSelectorItemView(
            defaultSelected, areaList, binding.selectorLayout
        ) { index ->
            onSelectedItemCallback(index)
            // Selection is final on tap; this dialog has no confirm button.
            dialog.dismiss()
        }

        //将创建的区域选择View添加到父View
        selectorViewList.forEach { selectorItemView ->
            binding.selectorLayout.addView(selectorItemView)
        }

        // Only a close control is wired, and closing reports nothing.
        binding.closeImageView.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * 显示时间选择底部弹窗
     */
    fun showTimePickerDialog(
        title: String,
        defaultTime: TimeEntity? = null, startTime: TimeEntity? = null, endTime: TimeEntity? = null,
        callback: (hour: Int, minute: Int) -> Unit
    ) {
        // Shows an hour/minute wheel and reports the chosen hour and minute as two ints. Null
        // bounds widen to the whole day, from 00:00:00 to 23:59:59, and a null default starts the
        // wheel at the current time.
        val binding = DialogTimePickerBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(binding)

        //时间范围，未指定时为 00:00:00-23:59:59
        (binding.timeWheel).setRange(
            startTime ?: TimeEntity.target(0, 0, 0),/*00:00:00*/
            endTime ?: TimeEntity.target(23, 59, 59),/*23:59:59*/
            defaultTime ?: TimeEntity.target(Date())
        )

        //分割线
        binding.timeWheel.setShowDividers(0)

        //setCurved系列方法，是设置曲线
        binding.timeWheel.setCurvedEnabled(true)
        binding.timeWheel.setCurvedMaxAngle(50)
        //setCurtain系列方法，是设置半透明区域
        binding.timeWheel.setCurtainEnabled(true)
        binding.timeWheel.setCurtainColor(Color.WHITE)
        binding.timeWheel.setResetWhenLinkage(false)

        //标签文字
        binding.timeWheel.getHourLabelView().text = binding.timeWheel.context.getString(R.string.hour)
        binding.timeWheel.getMinuteLabelView().text = binding.timeWheel.context.getString(R.string.minute)

        binding.timeWheel.getHourLabelView().setTextColor(Color.parseColor("#30CAA4"))
        binding.timeWheel.getMinuteLabelView().setTextColor(Color.parseColor("#30CAA4"))

        binding.titleTextView.text = title

        binding.confirmButton.setOnClickListener {
            // Dismissed first; the wheel is still readable afterwards because the binding keeps
            // its views.
            dialog.dismiss()

            //获取选中的小时和分钟
            val hour = binding.timeWheel.selectedHour
            // Only hour and minute are returned, even though the range bounds carry seconds.
            val minute = binding.timeWheel.selectedMinute

            //回调函数
            callback(hour, minute)
        }

        binding.closeImageView.setOnClickListener { dialog.dismiss() }
        binding.cancelButton.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * 显示选项滑轮底部弹窗
     * @param defaultSelected Int 默认选定选项，可选参数，默认值是第一项
     * @param title           String 弹窗标题
     * @param strings         List<String> 选项列表
     * @param doOnSelected    (String, Int) -> Unit 选定回调函数，入参是用户选定的字符串及其下标
     */
    fun showSinglePickerDialog(defaultSelected: Int = 0, title: String, strings: List<String>, doOnSelected: (selectString: String, selectIndex: Int) -> Unit) {
        // An empty list shows a short toast and returns without creating a dialog, so doOnSelected
        // is never called in that case.
        if (strings.isNullOrEmpty()) {
            Toast.makeText(context, "列表为空", Toast.LENGTH_SHORT).show()
            return
        }

        val binding = DialogSinglePickerBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(binding)

        // Holds the last position reported by the wheel's listener; confirm reads only this
        // variable, so it is the single source of the result.
        var selectPosition = 0

        binding.titleTextView.setText(title)
        binding.optionWheel.setData(strings)
        binding.optionWheel.setOnOptionSelectedListener { position, item ->
            selectPosition = position
        }

        binding.closeImageView.setOnClickListener { dialog.dismiss() }
        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        binding.confirmButton.setOnClickListener {
            // The string and its index both come from strings through selectPosition, so they
            // always refer to the same option.
            doOnSelected(strings[selectPosition], selectPosition)
            dialog.dismiss()
        }

        // The default position is applied after the listener has been attached.
        binding.optionWheel.setDefaultPosition(defaultSelected)

        dialog.show()
    }

    /**
     * 显示多选列表选择底部弹窗
     * @param defaultSelectedList List<Int>   默认已经选定的选项，是一个Int集合，其中的数字为选项的下标
     * @param title               String      弹窗标题
     * @param strings             List<String>选项列表
     * @param doOnSelected        (list: List<Int>) -> Unit 选定回调函数，该回调的入参为用户选定的一组下标，通过下标可以获取对应的选项
     */
    fun showMultipleChoiceListDialog(
        defaultSelectedList: List<Int>,
        title: String,
        strings: List<String>,
        doOnSelected: (list: List<Int>) -> Unit
    ) {
        // Shows a checklist and reports the chosen indices. selectedList starts as a copy of
        // defaultSelectedList and is the only selection state; the adapter's items are rebuilt
        // from it after every tap.
        val binding = DialogMultipleChoiceListBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(binding)

        //定义多选变量
        val selectedList = mutableListOf<Int>()
        //添加默认已选定的选项
        selectedList.addAll(defaultSelectedList)

        //创建适配器
        val adapter = PopupWindowAdapter()
        //为适配器设置点击回调：切换选中状态并刷新列表
        adapter.onItemClickListener = { _, position ->
            if (selectedList.contains(position)) selectedList.remove(position) else selectedList.add(position)
            // Each tap toggles the tapped index in selectedList and rebuilds every item from it,
            // so the adapter never keeps its own selection. Example: with selection [2], a tap on
            // row 0 gives [2, 0] and rows 0 and 2 show as checked.
            adapter.setItemList(strings.mapIndexed { index, s ->
                PopupWindowAdapter.Item(s, selectedList.contains(index))
            })
            // Confirm is enabled only while at least one option is checked, so a confirm press
            // cannot deliver an empty list.
            binding.confirmButton.isEnabled = selectedList.isNotEmpty()
        }
        //构造数据源
        val itemList = strings.mapIndexed { index, s ->
            PopupWindowAdapter.Item(s, selectedList.contains(index))
        }
        adapter.setItemList(itemList)
        //为RecyclerView指定适配器与布局管理器
        binding.titleTextView.setText(title)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        //默认选项不为空时启用确定按钮
        binding.confirmButton.isEnabled = selectedList.isNotEmpty()

        binding.confirmButton.setOnClickListener {
            // Indices arrive in the order they were added, defaults first, and are not sorted.
            doOnSelected(selectedList)
            dialog.dismiss()
        }

        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        binding.closeImageView.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * 显示添加生效时间段底部弹窗
     * @param defaultConfig SaveSceneTimerConfig? 默认配置
     * @param block Function6<String, Int, String, String, Date?, Date?, Unit> 信息收集完成后的回调
     * String -> 执行时间 例如: 08:30
     * Int -> 执行频率 例如: 1
     * String -> 执行频率描述
     * String -> 每周选定的日期 例如: 星期二,星期五
     * Date -> 开始日期(自定义类型) 例如: 2022-12-27 00:00:00.000
     * Date -> 结束日期(自定义类型) 例如: 2022-12-27 00:00:00.000
     */
    fun showAddEffectiveTimeDialog(
        defaultConfig: SaveSceneTimerConfig? = null,
        block: (String, Int, String, String, Date?, Date?) -> Unit
    ) {
        // Edits one timed schedule made of an execution time and a frequency. The local state is
        // selectTime (in "HH:mm" form or empty), selectedLayoutIndex (frequency code 1–5, or -1
        // for none), startDate and endDate for the custom range, and weekSelectedList for weekly
        // day numbers. Every editor calls judgeSaveCondition after changing state, and confirm
        // turns that state into the block arguments.
        val binding = DialogAddEffectiveTimeBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(binding)

        var selectTime = ""
        // -1 means no frequency chosen yet; codes 1 to 5 correspond to child positions 0 to 4 of
        // effectiveTimeSelectorLayout.
        var selectedLayoutIndex = -1
        var startDate: Date? = null
        var endDate: Date? = null
        // Holds day numbers 1 (Monday) to 7 (Sunday), which equal the child positions of
        // dayOfTheWeekExtLayout; position 0 of that layout is never added.
        val weekSelectedList = ArrayList<Int>()

        /**判断是否可以保存, selectedLayoutIndex 选定生效时间段的方式, startDate 自定义开始日期, endDate 自定义结束日期*/
        var judgeSaveCondition = {
            if (selectedLayoutIndex != -1 && selectTime.isNotEmpty()) {
                // The button state changes only once both a frequency and a time exist; before
                // that it is left as it was. Code 4 also needs at least one day and code 5 needs
                // both dates, while codes 1–3 need nothing more. Example: code 4 with time "08:30"
                // and no days disables confirm.
                val isSave = when (selectedLayoutIndex) {
                    4 -> weekSelectedList.isNotEmpty()
                    5 -> startDate != null && endDate != null
                    else -> true
                }
                binding.confirmButton.isEnabled = isSave
            }

        }

        // Prefills the dialog from a saved config; a null openTime becomes an empty selectTime.
        defaultConfig?.let {
            selectTime = it.openTime ?: ""

            binding.selectTimeTextView.text = it.openTime
            binding.pleaseSelectTimeTextView.visibility = View.GONE
            binding.selectTimeTextView.visibility = View.VISIBLE

            when (it.executionFrequency) {
                4 -> {
                    //每周 例如: [星期二, 星期五]
                    val weekList = ArrayList<Int>()
                    // When a weekly config has no week text, the prefill stops here and no
                    // frequency is preselected.
                    if (it.week.isNullOrEmpty()) return@let
                    // Each weekday name found anywhere in the stored text adds its number, so the
                    // text "星期二,星期五" yields [2, 5], always in Monday-to-Sunday order.
                    if (it.week?.contains("星期一") == true) weekSelectedList.add(1)
                    if (it.week?.contains("星期二") == true) weekSelectedList.add(2)
                    if (it.week?.contains("星期三") == true) weekSelectedList.add(3)
                    if (it.week?.contains("星期四") == true) weekSelectedList.add(4)
                    if (it.week?.contains("星期五") == true) weekSelectedList.add(5)
                    if (it.week?.contains("星期六") == true) weekSelectedList.add(6)
                    if (it.week?.contains("星期日") == true) weekSelectedList.add(7)

                    // Marks the matching day views as selected; the day numbers are used directly
                    // as child positions.
                    weekSelectedList.forEach { index ->
                        binding.dateTimeSelectLayout.dayOfTheWeekExtLayout.getChildAt(
                            index
                        ).isSelected = true
                    }
                }
                5 -> {
                    //自定义 例如: 2022-12-27 - 2022-12-27
                    if (it.customStartDate == null || it.customEndDate == null) return@let

                    // Stored custom dates are parsed as yyyy-MM-dd, so they come back at midnight
                    // in the default time zone; text in any other format makes parse throw.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

                    startDate = simpleDateFormat.parse(it.customStartDate)
                    endDate = simpleDateFormat.parse(it.customEndDate)

                    binding.dateTimeSelectLayout.startDateTextView.text = it.customStartDate
                    binding.dateTimeSelectLayout.startDateTextView.visibility = View.VISIBLE
                    binding.dateTimeSelectLayout.endDateTextView.text = it.customEndDate
                    binding.dateTimeSelectLayout.endDateTextView.visibility = View.VISIBLE
                    binding.dateTimeSelectLayout.pleaseSelectEndDateTextView.visibility = View.GONE
                    binding.dateTimeSelectLayout.pleaseSelectStartDateTextView.visibility =
                        View.GONE
                }
            }

            // The stored code chooses the option to expand: code n opens child n − 1, selects its
            // header row and that row's first child, shows the row's second child and shows the
            // option's extension view when one exists.
            selectedLayoutIndex = it.executionFrequency
            binding.dateTimeSelectLayout.effectiveTimeSelectorLayout.getChildAt(selectedLayoutIndex - 1)
                ?.let { childView ->
                    val layoutView = (childView as ViewGroup).getChildAt(0) as ViewGroup
                    layoutView.isSelected = true
                    layoutView.getChildAt(0).isSelected = true
                    layoutView.getChildAt(1).visibility = View.VISIBLE

                    val extView = childView.getChildAt(1)
                    extView?.visibility = View.VISIBLE
                }
            // Run once so that a complete prefill enables confirm straight away.
            judgeSaveCondition.invoke()
        }

        //选择执行时间
        binding.selectTimeLayout.setOnClickListener {
            // Reopening the picker starts it at the current selection; with no selection yet,
            // showTimePickerDialog starts at now.
            val time = if (selectTime.isNotEmpty()) SimpleDateFormat("HH:mm").parse(selectTime) else null
            // The picked values are zero-padded to two digits, so hour 8 and minute 5 give
            // "08:05", which matches the HH:mm pattern used to parse the time back on the next
            // tap.
            showTimePickerDialog(context.getString(R.string.please_select_time), time?.let { it1 ->
                TimeEntity.target(it1)
            }) { h: Int, m: Int ->
                val time =
                    (if (h < 10) "0$h" else h.toString()) + ":" + (if (m < 10) "0$m" else m.toString())
                binding.selectTimeTextView.text = time
                binding.selectTimeTextView.visibility = View.VISIBLE
                binding.pleaseSelectTimeTextView.visibility = View.GONE

                selectTime = time
                judgeSaveCondition.invoke()
            }
        }

        //自定义日期 - 开始日期选择
        binding.dateTimeSelectLayout.startDateLayout.setOnClickListener {
            // The custom start can range from today up to the chosen end date, or up to a hundred
            // years ahead when no end is set. roll on YEAR moves only the year forward by 100.
            val maxDate = Calendar.getInstance()
            maxDate.roll(Calendar.YEAR, 100)
            showDateTimePickerDialog(context.getString(R.string.start_date), startDate?.let { date ->
                DateEntity.target(date)
            }, DateEntity.target(Date()), endDate?.let { date -> DateEntity.target(date) }
                ?: DateEntity.target(maxDate)) { date ->
                startDate = date

                binding.dateTimeSelectLayout.pleaseSelectStartDateTextView.visibility = View.GONE
                binding.dateTimeSelectLayout.startDateTextView.text = DateUtils.toDate(date)
                binding.dateTimeSelectLayout.startDateTextView.visibility = View.VISIBLE
                // Re-checks the save condition, since with code 5 a newly picked start may
                // complete the range.
                judgeSaveCondition.invoke()
            }
        }
        binding.dateTimeSelectLayout.endDateLayout.setOnClickListener {
            // The end picker's lower bound is the chosen start, or today when none is set, and its
            // upper bound is a hundred years ahead.
            val maxDate = Calendar.getInstance()
            maxDate.roll(Calendar.YEAR, 100)
            showDateTimePickerDialog(
                context.getString(R.string.end_date),
                endDate?.let { date -> DateEntity.target(date) },
                startDate?.let { date -> DateEntity.target(date) } ?: DateEntity.target(Date()),
                DateEntity.target(maxDate)
            ) { date ->
                endDate = date

                binding.dateTimeSelectLayout.pleaseSelectEndDateTextView.visibility = View.GONE
                binding.dateTimeSelectLayout.endDateTextView.text = DateUtils.toDate(date)
                binding.dateTimeSelectLayout.endDateTextView.visibility = View.VISIBLE
                // Re-checks the save condition for the same reason as for the start date.
                judgeSaveCondition.invoke()
            }
        }

        //选择每周日期
        binding.dateTimeSelectLayout.dayOfTheWeekExtLayout.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Position 0 is not a day and ignores taps.
                if (index == 0) return@setOnClickListener
                // Each tap flips the view's selection and adds or removes the day number to match,
                // so weekSelectedList mirrors the highlighted views. remove is given the Int
                // value, so it removes that number rather than an element at a position.
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    weekSelectedList.add(index)
                } else {
                    weekSelectedList.remove(index)
                }

                judgeSaveCondition.invoke()
            }
        }

        //选择执行频率
        binding.dateTimeSelectLayout.effectiveTimeSelectorLayout.forEachIndexed { index, view ->
            (view as ViewGroup).getChildAt(0).setOnClickListener {
                //选择的日期重置
                startDate = null
                // Switching frequency clears both custom dates, so code 5 always needs both dates
                // picked again before confirm is enabled.
                endDate = null
                binding.dateTimeSelectLayout.startDateTextView.visibility = View.GONE
                binding.dateTimeSelectLayout.endDateTextView.visibility = View.GONE
                binding.dateTimeSelectLayout.pleaseSelectStartDateTextView.visibility = View.VISIBLE
                binding.dateTimeSelectLayout.pleaseSelectEndDateTextView.visibility = View.VISIBLE

                //关闭已开启的选项
                if(selectedLayoutIndex != -1){
                    // The previously open option is collapsed with the reverse of the opening
                    // steps, so only one option is expanded at a time.
                    binding.dateTimeSelectLayout.effectiveTimeSelectorLayout.getChildAt(
                        selectedLayoutIndex - 1
                    )?.let { childView ->
                        val layoutView = (childView as ViewGroup).getChildAt(0) as ViewGroup
                        layoutView.isSelected = false
                        layoutView.getChildAt(0).isSelected = false
                        layoutView.getChildAt(1).visibility = View.GONE

                        val extView = childView.getChildAt(1)
                        extView?.visibility = View.GONE
                    }
                }

                //开启已选择的选项
                (view as ViewGroup).getChildAt(0).let { childView ->
                    val layoutView = (childView as ViewGroup)
                    // Opens the tapped option with the same steps as the prefill above.
                    layoutView.isSelected = true
                    layoutView.getChildAt(0).isSelected = true
                    layoutView.getChildAt(1).visibility = View.VISIBLE

                    val extView = view.getChildAt(1)
                    extView?.visibility = View.VISIBLE
                }

                // Positions are 0-based and codes are 1-based, so the third option stores code 3.
                selectedLayoutIndex = index + 1

                judgeSaveCondition.invoke()
            }
        }

        binding.closeImageView.setOnClickListener {
            dialog.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        // Builds the block arguments. With code 4 the week text lists the day names in
        // weekSelectedList order, joined by commas: [5, 2] gives "星期五,星期二". Every other code sends
        // an empty week text.
        binding.confirmButton.setOnClickListener {
            //每周
            val week: String = if (selectedLayoutIndex == 4) {
                val stringBuilder = StringBuilder()
                weekSelectedList.forEach {
                    stringBuilder.append(
                        when (it) {
                            1 -> "星期一"
                            2 -> "星期二"
                            3 -> "星期三"
                            4 -> "星期四"
                            5 -> "星期五"
                            6 -> "星期六"
                            7 -> "星期日"
                            else -> {}
                        }
                    )
                    stringBuilder.append(",")
                }
                // An empty builder means no day is chosen; a toast is shown and the dialog stays
                // open without calling block.
                if (stringBuilder.isEmpty()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.not_selected_day),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Removes the comma that was appended after the last name.
                stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
                stringBuilder.toString()
            } else {
                ""
            }

            //定时器执行频率描述
            val timerFrequencyStr = when (selectedLayoutIndex) {
                // Codes 1–3 use string resources, code 4 reuses the week text, and code 5 appends
                // both dates, formatted by DateUtils.toDate, to the custom label. Any other code,
                // including -1, throws.
                1 -> context.getString(R.string.everyday)
                2 -> context.getString(R.string.workday)
                3 -> context.getString(R.string.weekday)
                4 -> week
                5 -> {
                    context.getString(R.string.custom) + ":开始 ${startDate?.let { date -> DateUtils.toDate(date) }} 结束 ${
                        endDate?.let { date -> DateUtils.toDate(date) }
                    }"
                }
                else -> throw Exception()
            }

            // The arguments are passed in the order time, code, description, week, start date, end
            // date. The dates are null unless the custom range was prefilled or picked after the
            // last change of frequency.
            block.invoke(
                selectTime, selectedLayoutIndex, timerFrequencyStr, week, startDate, endDate
            )

            // Dismissed only after block has returned.
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * 显示添加生效时间段底部弹窗
     * @param defaultConfig SaveSceneEnvironmentConfig? 默认配置
     * @param block Function7<String, String, Int, String, String, Date?, Date?, Unit> 信息收集完成后的回调
     * String -> 开始时间 例如: 08:30
     * String -> 结束时间 例如: 08:30
     * Int -> 执行频率 例如: 1
     * String -> 执行频率描述
     * String -> 每周选定的日期 例如: 星期二,星期五
     * Date -> 开始日期(自定义类型) 例如: 2022-12-27 00:00:00.000
     * Date -> 结束日期(自定义类型) 例如: 2022-12-27 00:00:00.000
     */
    fun showAddEffectivePeriodDialog(
        defaultConfig: SaveSceneEnvironmentConfig? = null,
        block: (
            String, String, Int, String, String, Date?, Date?,
        ) -> Unit
    ) {
        // Works like showAddEffectiveTimeDialog, but edits a start time and an end time instead of
        // a single execution time; judgeSaveCondition needs both times before it changes the
        // confirm button.
        val binding = DialogAddEffectivePeriodBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(binding)

        var startTime = ""
        var endTime = ""
        var selectedLayoutIndex = -1
        var startDate: Date? = null
        var endDate: Date? = null
        val weekSelectedList = ArrayList<Int>()

        /**判断是否可以保存, selectedLayoutIndex 选定生效时间段的方式, startDate 自定义开始日期, endDate 自定义结束日期*/
        var judgeSaveCondition = {
            if (selectedLayoutIndex != -1 && startTime.isNotEmpty() && endTime.isNotEmpty()) {
                // Uses the same per-code rules as the timed editor: code 4 needs a day and code 5
                // needs both dates.
                val isSave = when (selectedLayoutIndex) {
                    4 -> weekSelectedList.isNotEmpty()
                    5 -> startDate != null && endDate != null
                    else -> true
                }
                binding.confirmButton.isEnabled = isSave
            }

        }

        defaultConfig?.let {
            // Both times are required in a config passed here; a null startTime or endTime throws
            // at this point.
            startTime = it.startTime!!
            endTime = it.endTime!!

            binding.startTimeTextView.text = it.startTime
            binding.pleaseSelectStartTimeTextView.visibility = View.GONE
            binding.startTimeTextView.visibility = View.VISIBLE
            binding.endTimeTextView.text = it.endTime
            binding.pleaseSelectEndTimeTextView.visibility = View.GONE
            binding.endTimeTextView.visibility = View.VISIBLE

            when (it.executionFrequency) {
                4 -> {
                    //每周 例如: [星期二, 星期五]
                    if (it.week.isNullOrEmpty()) return@let
                    // Names map to day numbers 1–7 in Monday-to-Sunday order, the same as in the
                    // timed editor.
                    if (it.week?.contains("星期一") == true) weekSelectedList.add(1)
                    if (it.week?.contains("星期二") == true) weekSelectedList.add(2)
                    if (it.week?.contains("星期三") == true) weekSelectedList.add(3)
                    if (it.week?.contains("星期四") == true) weekSelectedList.add(4)
                    if (it.week?.contains("星期五") == true) weekSelectedList.add(5)
                    if (it.week?.contains("星期六") == true) weekSelectedList.add(6)
                    if (it.week?.contains("星期日") == true) weekSelectedList.add(7)

                    weekSelectedList.forEach { index ->
                        binding.dateTimeSelectLayout.dayOfTheWeekExtLayout.getChildAt(
                            index
                        ).isSelected = true
                    }
                }
                5 -> {
                    //自定义 例如: 2022-12-27 - 2022-12-27
                    if (it.customStartDate == null || it.customEndDate == null) return@let

                    // Dates are parsed as yyyy-MM-dd, giving midnight in the default time zone;
                    // other formats throw.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

                    startDate = simpleDateFormat.parse(it.customStartDate)
                    endDate = simpleDateFormat.parse(it.customEndDate)

                    binding.dateTimeSelectLayout.startDateTextView.text = it.customStartDate
                    binding.dateTimeSelectLayout.startDateTextView.visibility = View.VISIBLE
                    binding.dateTimeSelectLayout.endDateTextView.text = it.customEndDate
                    binding.dateTimeSelectLayout.endDateTextView.visibility = View.VISIBLE
                    binding.dateTimeSelectLayout.pleaseSelectEndDateTextView.visibility = View.GONE
                    binding.dateTimeSelectLayout.pleaseSelectStartDateTextView.visibility =View.GONE
                }
            }

            // Code n expands child n − 1, exactly as in the timed editor.
            selectedLayoutIndex = it.executionFrequency
            binding.dateTimeSelectLayout.effectiveTimeSelectorLayout.getChildAt(selectedLayoutIndex - 1)
                ?.let { childView ->
                    val layoutView = (childView as ViewGroup).getChildAt(0) as ViewGroup
                    layoutView.isSelected = true
                    layoutView.getChildAt(0).isSelected = true
                    layoutView.getChildAt(1).visibility = View.VISIBLE

                    val extView = childView.getChildAt(1)
                    extView?.visibility = View.VISIBLE
                }
            // Enables confirm at once when the prefilled data is complete.
            judgeSaveCondition.invoke()
        }

        //选择开始执行时间
        binding.selectStartTimeLayout.setOnClickListener {
            // The current start time, if any, becomes the picker's starting position; no bounds
            // are passed, so any time of day is accepted.
            val startTimeEntity = if (startTime.isNotEmpty()) SimpleDateFormat("HH:mm").parse(startTime).let {date->
                TimeEntity.target(date)
            } else null
            val endTimeEntity = if (endTime.isNotEmpty()) SimpleDateFormat("HH:mm").parse(endTime).let { date ->
                TimeEntity.target(date)
            } else null

            showTimePickerDialog(context.getString(R.string.please_select_time),startTimeEntity,null, null) { h: Int, m: Int ->
                val time = (if (h < 10) "0$h" else h.toString()) +
                        ":" + (if (m < 10) "0$m" else m.toString())
                binding.startTimeTextView.text = time
                binding.startTimeTextView.visibility = View.VISIBLE
                binding.pleaseSelectStartTimeTextView.visibility = View.GONE

                startTime = time
                judgeSaveCondition.invoke()
            }
        }
        //选择结束执行时间
        binding.selectEndTimeLayout.setOnClickListener {
            // The end time can be picked only after a start time exists; otherwise a toast
            // explains this and no picker opens.
            if(startTime.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.please_select_start_time_first), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val endTimeEntity = if (endTime.isNotEmpty()) SimpleDateFormat("HH:mm").parse(endTime).let {date->
                TimeEntity.target(date)
            } else null
            val startTimeEntity =  SimpleDateFormat("HH:mm").parse(startTime).let { date->
                TimeEntity.target(date)
            }
            // The end picker starts at the current end time, or at now, and is given no bounds, so
            // it accepts an end that is earlier than the start.
            showTimePickerDialog(context.getString(R.string.please_select_time),endTimeEntity,null, null) { h: Int, m: Int ->
                val time =
                    (if (h < 10) "0$h" else h.toString()) + ":" + (if (m < 10) "0$m" else m.toString())
                binding.endTimeTextView.text = time
                binding.endTimeTextView.visibility = View.VISIBLE
                binding.pleaseSelectEndTimeTextView.visibility = View.GONE

                endTime = time
                judgeSaveCondition.invoke()
            }
        }

        binding.closeImageView.setOnClickListener {
            dialog.dismiss()
        }

        //自定义日期 - 开始日期选择
        binding.dateTimeSelectLayout.startDateLayout.setOnClickListener {
            // Same bounds as the timed editor: from today up to the chosen end date, or a hundred
            // years ahead.
            val maxDate = Calendar.getInstance()
            maxDate.roll(Calendar.YEAR, 100)
            showDateTimePickerDialog(context.getString(R.string.start_date), startDate?.let { date ->
                DateEntity.target(date)
            }, DateEntity.target(Date()), endDate?.let { date -> DateEntity.target(date) }
                ?: DateEntity.target(maxDate)) { date ->
                startDate = date

                binding.dateTimeSelectLayout.pleaseSelectStartDateTextView.visibility = View.GONE
                binding.dateTimeSelectLayout.startDateTextView.text = DateUtils.toDate(date)
                binding.dateTimeSelectLayout.startDateTextView.visibility = View.VISIBLE
                judgeSaveCondition.invoke()
            }
        }
        binding.dateTimeSelectLayout.endDateLayout.setOnClickListener {
            // The lower bound is the chosen start, or today; the upper bound is a hundred years
            // ahead.
            val maxDate = Calendar.getInstance()
            maxDate.roll(Calendar.YEAR, 100)
            showDateTimePickerDialog(
                context.getString(R.string.end_date),
                endDate?.let { date -> DateEntity.target(date) },
                startDate?.let { date -> DateEntity.target(date) } ?: DateEntity.target(Date()),
                DateEntity.target(maxDate)
            ) { date ->
                endDate = date

                binding.dateTimeSelectLayout.pleaseSelectEndDateTextView.visibility = View.GONE
                binding.dateTimeSelectLayout.endDateTextView.text = DateUtils.toDate(date)
                binding.dateTimeSelectLayout.endDateTextView.visibility = View.VISIBLE
                judgeSaveCondition.invoke()
            }
        }

        //选择每周日期
        binding.dateTimeSelectLayout.dayOfTheWeekExtLayout.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Position 0 ignores taps; positions 1–7 are the day numbers.
                if (index == 0) return@setOnClickListener
                // Flips the view's selection and keeps weekSelectedList in step with it, removing
                // by value.
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    weekSelectedList.add(index)
                } else {
                    weekSelectedList.remove(index)
                }

                judgeSaveCondition.invoke()
            }
        }

        //选择执行频率
        binding.dateTimeSelectLayout.effectiveTimeSelectorLayout.forEachIndexed { index, view ->
            (view as ViewGroup).getChildAt(0).setOnClickListener {
                //选择的日期重置
                startDate = null
                // A frequency change clears the custom dates, so code 5 needs both picked again.
                endDate = null
                binding.dateTimeSelectLayout.startDateTextView.visibility = View.GONE
                binding.dateTimeSelectLayout.endDateTextView.visibility = View.GONE
                binding.dateTimeSelectLayout.pleaseSelectStartDateTextView.visibility = View.VISIBLE
                binding.dateTimeSelectLayout.pleaseSelectEndDateTextView.visibility = View.VISIBLE

                //关闭已开启的选项
                if(selectedLayoutIndex != -1){
                    // Collapses the previously open option so only one stays expanded.
                    binding.dateTimeSelectLayout.effectiveTimeSelectorLayout.getChildAt(
                        selectedLayoutIndex - 1
                    )?.let { childView ->
                        val layoutView = (childView as ViewGroup).getChildAt(0) as ViewGroup
                        layoutView.isSelected = false
                        layoutView.getChildAt(0).isSelected = false
                        layoutView.getChildAt(1).visibility = View.GONE

                        val extView = childView.getChildAt(1)
                        extView?.visibility = View.GONE
                    }
                }

                //开启已选择的选项
                (view as ViewGroup).getChildAt(0).let { childView ->
                    val layoutView = (childView as ViewGroup)
                    // Expands the tapped option's header row and its extension view.
                    layoutView.isSelected = true
                    layoutView.getChildAt(0).isSelected = true
                    layoutView.getChildAt(1).visibility = View.VISIBLE

                    val extView = view.getChildAt(1)
                    extView?.visibility = View.VISIBLE
                }

                // The 0-based position becomes the 1-based frequency code.
                selectedLayoutIndex = index + 1

                judgeSaveCondition.invoke()
            }
        }

        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.confirmButton.setOnClickListener {
            //每周
            val week: String = if (selectedLayoutIndex == 4) {
                // The day names are joined in the order the days were chosen, with a comma after
                // each one.
                val stringBuilder = StringBuilder()
                weekSelectedList.forEach {
                    stringBuilder.append(
                        when (it) {
                            1 -> "星期一"
                            2 -> "星期二"
                            3 -> "星期三"
                            4 -> "星期四"
                            5 -> "星期五"
                            6 -> "星期六"
                            7 -> "星期日"
                            else -> {}
                        }
                    )
                    stringBuilder.append(",")
                }
                // No days chosen: a toast is shown and the dialog stays open.
                if (stringBuilder.isEmpty()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.not_selected_day),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Drops the trailing comma.
                stringBuilder.delete(stringBuilder.length - 1, stringBuilder.length)
                stringBuilder.toString()
            } else {
                ""
            }

            //定时器执行频率描述
            val timerFrequencyStr = when (selectedLayoutIndex) {
                // The same description rules as the timed editor; codes outside 1–5 throw.
                1 -> context.getString(R.string.everyday)
                2 -> context.getString(R.string.workday)
                3 -> context.getString(R.string.weekday)
                4 -> week
                5 -> {
                    context.getString(R.string.custom) + ":开始 ${startDate?.let { date -> DateUtils.toDate(date) }} 结束 ${
                        endDate?.let { date -> DateUtils.toDate(date) }
                    }"
                }
                else -> throw Exception()
            }

            // The arguments are passed in the order start time, end time, code, description, week,
            // start date, end date.
            block.invoke(
                startTime, endTime, selectedLayoutIndex, timerFrequencyStr, week, startDate, endDate
            )

            // Dismissed after block has returned.
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * 显示选择执行区域底部弹窗
     * @param defaultSelectedAreaList List<UiDataArea> 默认已经选定的区域列表
     * @param executionAreaList       List<UiDataAreaListTree> 可执行区域数据列表
     * @param doOnSelected            (list: List<UiDataArea>) -> Unit 用户选择确定后的回调函数
     */
    fun showSelectExecutionAreaDialog(
        defaultSelectedAreaList: List<UiDataArea> = emptyList(),
        executionAreaList: List<UiDataAreaListTree>,
        doOnSelected: (list: List<UiDataArea>) -> Unit
    ) {
        // A two-level area chooser: the main list shows area groups and the sub list shows the
        // areas of the current group. Selections live in selectedList keyed by areaId, so they
        // survive switching groups and are all returned together on confirm.
        val binding = DialogSelectExecutionAreaBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(binding)

        var selectedList = mutableMapOf<String, UiDataArea>()
        // Defaults that share an areaId collapse into one entry, and the last one wins.
        defaultSelectedAreaList.forEach { uiArea -> selectedList[uiArea.areaId] = uiArea }
        // Confirm starts enabled only when defaults were given.
        binding.confirmButton.isEnabled = defaultSelectedAreaList.isNotEmpty()

        // Index of the group whose areas the sub list shows; sub-list taps are resolved against
        // this group.
        var currentMainAreaIndex = 0

        //创建二级区域适配器，点击时切换该区域的选中状态
        val subAreaAdapter = PopupWindowAdapter()
        subAreaAdapter.onItemClickListener = { _, position ->
            val area = executionAreaList[currentMainAreaIndex].areaList[position]
            // A tap toggles the area by its id and rebuilds the sub list's items from
            // selectedList, so the check marks always follow the map.
            if (selectedList[area.areaId] != null) {
                selectedList.remove(area.areaId)
            } else {
                selectedList[area.areaId] = area
            }
            subAreaAdapter.setItemList(executionAreaList[currentMainAreaIndex].areaList.map { uiDataArea ->
                PopupWindowAdapter.Item(uiDataArea.areaName, selectedList[uiDataArea.areaId] != null)
            })
            // Confirm stays enabled while at least one area is selected in any group.
            binding.confirmButton.isEnabled = selectedList.isNotEmpty()
        }
        //创建一级区域适配器，点击时切换当前一级区域并刷新二级区域列表
        val mainAreaAdapter = object : PopupWindowAdapter() {}
        // Switching group highlights only the tapped group and rebuilds the sub list for it,
        // marking the areas that are already in selectedList.
        mainAreaAdapter.onItemClickListener = { _, position ->
            currentMainAreaIndex = position
            mainAreaAdapter.setItemList(executionAreaList.mapIndexed { index, uiDataAreaListTree ->
                PopupWindowAdapter.Item(uiDataAreaListTree.areaTypeName, index == position)
            })
            subAreaAdapter.setItemList(executionAreaList[position].areaList.map { uiDataArea ->
                PopupWindowAdapter.Item(uiDataArea.areaName, selectedList[uiDataArea.areaId] != null)
            })
        }

        binding.mainAreaRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.subAreaRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mainAreaRecyclerView.adapter = mainAreaAdapter
        binding.subAreaRecyclerView.adapter = subAreaAdapter

        binding.cancelButton.setOnClickListener { dialog.dismiss() }

        // Group 0 starts highlighted and its areas are listed below, which requires
        // executionAreaList to have at least one element.
        mainAreaAdapter.setItemList(executionAreaList.mapIndexed { index, uiDataAreaListTree ->
            PopupWindowAdapter.Item(uiDataAreaListTree.areaTypeName, index == 0)
        })

        // Fills the sub list for group 0 using the same mapping as the listeners, so default
        // selections show as checked.
        run {
            val areaMutableList = mutableListOf<PopupWindowAdapter.Item>()
            areaMutableList.addAll(executionAreaList[0].areaList.map { uiDataArea ->
                PopupWindowAdapter.Item(uiDataArea.areaName, selectedList[uiDataArea.areaId] != null)
            })
            subAreaAdapter.setItemList(areaMutableList)
        }

        // Areas come back in the order they were first selected, since mutableMapOf keeps
        // insertion order.
        binding.confirmButton.setOnClickListener { doOnSelected(selectedList.values.toList()); dialog.dismiss() }
        binding.closeImageView.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * 显示消息底部弹窗
     * @param message      String 消息内容
     * @param confirmText  String 确定按钮上的文字
     * @param cancelText   String 取消按钮上的文字
     * @param doOnConfirm  ()->Unit 应答确定后的回调函数
     * @param doOnCancel   ()->Unit 应答取消后的回调函数
     */
    fun showMessageDialog(
        message: String,
        confirmText: String = context.getString(R.string.confirm),
        cancelText: String = context.getString(R.string.cancel),
        doOnConfirm: () -> Unit = {},
        doOnCancel: () -> Unit = {}
    ) {
        // Shows a message with two buttons whose labels default to the confirm and cancel strings.
        // Each button runs its callback before dismissing; no dismiss listener is set, so closing
        // the sheet any other way runs neither callback.
        val binding = DialogMessageBinding.inflate(layoutInflater)
        val dialog = createBottomDialog(binding)

        binding.messageTextView.setText(message)

        binding.confirmButton.setText(confirmText)
        binding.cancelButton.setText(cancelText)

        binding.confirmButton.setOnClickListener {
            doOnConfirm()
            dialog.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            doOnCancel()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * 创建底部弹窗对象
     * @param viewBinding ViewBinding 弹窗视图层
     * @return BottomSheetDialog 底部弹窗
     */
    private fun createBottomDialog(viewBinding: ViewBinding): BottomSheetDialog {
        // Every dialog is built here with the CustomBottomSheetDialog style and the binding's root
        // as its content, so callers only add listeners and call show.
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)

        //透明导航栏
        dialog.window?.setNavigationBarColor(Color.TRANSPARENT)
        // Together with the transparent navigation bar, these flags let the sheet's window lay out
        // under the status and navigation bars; LAYOUT_STABLE keeps the insets fixed while the
        // bars change.
        dialog.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        dialog.setContentView(viewBinding.root)

        return dialog
    }

    /**
     * 获取底部弹窗中的区域选择 View
     * @param defaultSelected     Int 默认选定的区域
     * @param list                List<String> 区域列表
     * @param parent              ViewGroup 区域选择 View 的父窗口
     * @param block               (Int) -> Unit 当用户点击区域后的回调，该回调的入参为用户选定的区域的下标
     * @return                    ArrayList<View> 区域选择View的集合
     */
    private fun getBottomDialogSelectorItemView(
        defaultSelected: Int = -1, list: List<String>, parent: ViewGroup, block: (Int) -> Unit = {}
    ): ArrayList<View> {
        // Builds one row per string for a selector list. Rows are inflated against parent for its
        // layout parameters but not attached, so the caller must add them. The default of -1
        // preselects nothing.
        val viewList = arrayListOf<View>()
        // Seeded from the thread's CPU time; the generator is used only to make the row ids below.
        val random = Random(SystemClock.currentThreadTimeMillis())

        list.forEachIndexed { index, s ->
            val binding = DialogSelectorItemBinding.inflate(layoutInflater, parent, false)
            // Each row gets an id made of a random value from 1000 to 10999 plus its index, so the
            // row at index 2 gets an id between 1002 and 11001. The ids are not checked against
            // each other.
            binding.root.id = random.nextInt(10000) + 1000 + index
            binding.titleTextView.text = s
            binding.root.setOnClickListener {
                // A tap first clears isSelected on every child of the row's current parent, so
                // this only works once the rows have been added. It then selects the tapped row's
                // title and reports the index.
                val group = (it.parent as ViewGroup)
                for (i in 0 until group.childCount) {
                    group.getChildAt(i).isSelected = false
                }

                binding.titleTextView.isSelected = true
                block(index)
            }
            // The default row marks both its root and its title as selected, while a tap marks
            // only the title.
            if (index == defaultSelected) {
                binding.root.isSelected = true
                binding.titleTextView.isSelected = true
            }
            viewList.add(binding.root)
        }

        return viewList
    }

    /**
     * The click handlers of the BottomDialogHelperClickListener classes. Each one picks an option
     * of items for a schedule editor: the handlers with a position take that option, the others
     * let the user pick one in a single picker titled as the editor. A pick stores the option's
     * 1-based code in indexRef, then runs the boxed option actions with its position (a
     * two-argument one also gets the option's text) and then the boxed no-argument actions.
     */
    companion object {
        private fun select(position: Int, indexRef: Ref.IntRef, optionActions: List<(Int) -> Unit>, actions: List<() -> Unit>) {
            indexRef.element = position + 1
            optionActions.forEach { it(position) }
            actions.forEach { it() }
        }

        private fun pick(helper: BottomDialogHelper, title: CharSequence, items: List<String>, indexRef: Ref.IntRef, onPicked: (Int) -> Unit) {
            helper.showSinglePickerDialog((indexRef.element - 1).coerceAtLeast(0), title.toString(), items) { _, index -> onPicked(index) }
        }

        fun onClick0(
            position: Int, items: List<String>, indexRef: Ref.IntRef, firstRef: Ref.ObjectRef<(Int) -> Unit>,
            timeBinding: DialogAddEffectiveTimeBinding, secondRef: Ref.ObjectRef<(Int) -> Unit>, thirdRef: Ref.ObjectRef<() -> Unit>, v: View
        ) = select(position, indexRef, listOf(firstRef.element, secondRef.element), listOf(thirdRef.element))

        fun onClick11(
            position: Int, items: List<String>, indexRef: Ref.IntRef, firstRef: Ref.ObjectRef<(Int) -> Unit>, secondRef: Ref.ObjectRef<(Int) -> Unit>,
            periodBinding: DialogAddEffectivePeriodBinding, thirdRef: Ref.ObjectRef<(Int) -> Unit>, fourthRef: Ref.ObjectRef<() -> Unit>, v: View
        ) = select(position, indexRef, listOf(firstRef.element, secondRef.element, thirdRef.element), listOf(fourthRef.element))

        fun onClick17(
            helper: BottomDialogHelper, firstRef: Ref.ObjectRef<(Int, String) -> Unit>, secondRef: Ref.ObjectRef<() -> Unit>,
            selectorBinding: IncludeDateTimeSelectorBinding, indexRef: Ref.IntRef, thirdRef: Ref.ObjectRef<(Int) -> Unit>,
            timeBinding: DialogAddEffectiveTimeBinding, items: List<String>, v: View
        ) = pick(helper, timeBinding.titleTextView.text, items, indexRef) { index ->
            firstRef.element(index, items[index])
            select(index, indexRef, listOf(thirdRef.element), listOf(secondRef.element))
        }

        fun onClick18(
            helper: BottomDialogHelper, firstRef: Ref.ObjectRef<(Int, String) -> Unit>, secondRef: Ref.ObjectRef<() -> Unit>,
            selectorBinding: IncludeDateTimeSelectorBinding, indexRef: Ref.IntRef, thirdRef: Ref.ObjectRef<() -> Unit>,
            fourthRef: Ref.ObjectRef<(Int) -> Unit>, periodBinding: DialogAddEffectivePeriodBinding, items: List<String>, v: View
        ) = pick(helper, periodBinding.titleTextView.text, items, indexRef) { index ->
            firstRef.element(index, items[index])
            select(index, indexRef, listOf(fourthRef.element), listOf(secondRef.element, thirdRef.element))
        }

        fun onClick30(
            firstRef: Ref.ObjectRef<() -> Unit>, helper: BottomDialogHelper, timeBinding: DialogAddEffectiveTimeBinding, indexRef: Ref.IntRef,
            secondRef: Ref.ObjectRef<() -> Unit>, thirdRef: Ref.ObjectRef<() -> Unit>, items: List<String>, v: View
        ) = pick(helper, timeBinding.titleTextView.text, items, indexRef) { index ->
            select(index, indexRef, emptyList(), listOf(firstRef.element, secondRef.element, thirdRef.element))
        }

        fun onClick32(
            firstRef: Ref.ObjectRef<() -> Unit>, secondRef: Ref.ObjectRef<() -> Unit>, helper: BottomDialogHelper,
            periodBinding: DialogAddEffectivePeriodBinding, indexRef: Ref.IntRef, thirdRef: Ref.ObjectRef<() -> Unit>,
            fourthRef: Ref.ObjectRef<() -> Unit>, items: List<String>, v: View
        ) = pick(helper, periodBinding.titleTextView.text, items, indexRef) { index ->
            select(index, indexRef, emptyList(), listOf(firstRef.element, secondRef.element, thirdRef.element, fourthRef.element))
        }
    }
}
