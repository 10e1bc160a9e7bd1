/*
 * Dialog for creating a scene execution period. The user picks a start and end time from a bottom
 * time picker and a repeat type from the base class's selector layout. Confirm hands all values to
 * `block`. `startTime` and `endTime` are shared by the pickers, `parseConfig` and
 * `judgeSaveExecute`. Each time selection calls `judgeSaveExecute`, which enables Confirm only
 * when the base check passes and both times are non-empty. On Confirm, any exception keeps the
 * dialog open and shows a toast saying the weekday selection is empty.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.databinding.DialogAddEffectivePeriodBinding
import com.taltatro.smartcampus.databinding.IncludeDateTimeSelectorBinding
import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.toast
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 创建执行时段
 */
class CreateExecutePeriodFragment(
    config: SaveSceneEnvironmentConfig? = null,
    val block: (
        startTime: String,
        endTime: String,
        repeatEnum: Int,
        week: String,
        weekCode: String,
        customStartDate: Date?,  //开始日期
        customEndDate: Date? //结束日期
    ) -> Unit = { _, _, _, _, _, _, _ -> }
) : AbstractCreateExecuteTimeFragment<SaveSceneEnvironmentConfig>(
    config
) {
    private val viewBinding: DialogAddEffectivePeriodBinding by binding(DialogAddEffectivePeriodBinding::inflate)

    /**
     * Returns the root of the lazily inflated binding, so every view access goes through
     * `viewBinding`.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.root

    /**
     * Holds "HH:mm" text; empty means not chosen yet, which both `judgeSaveExecute` and
     * `onEndTimeClick` test for.
     */
    var startTime: String = ""
    var endTime: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.selectStartTimeLayout.setOnClickListener {
            onStartTimeClick()
        }

        viewBinding.selectEndTimeLayout.setOnClickListener {
            onEndTimeClick()
        }

        viewBinding.closeImageView.doOnClick {
            dismiss()
        }

        viewBinding.cancelButton.doOnClick {
            dismiss()
        }

        viewBinding.confirmButton.doOnClick {
            try {
                // The pair's first value is passed as `weekCode` and its second as `week`. If this
                // call or `block` throws, the catch shows the toast and skips `dismiss`, so the
                // user can correct the selection.
                val timeSelectedResult = getExecuteTimeSelectedResult()
                block(
                    this.startTime,
                    this.endTime,
                    this.selectedLayoutIndex,
                    timeSelectedResult.second,
                    timeSelectedResult.first,
                    this.customStartDate,
                    this.customEndDate
                )
                dismiss()
            } catch (error: Exception) {
                toast("保存失败，选择星期不能为空")
            }
        }
    }

    /**
     * 开始时间设置
     */
    private fun onStartTimeClick() {
        // Preselects the picker with the current start time. An empty or unparsable value yields
        // null, and the picker opens without a preset.
        val start = try {
            if (startTime.isNotEmpty()) {
                //时：分
                TimeEntity.target(SimpleDateFormat("HH:mm").parse(startTime))
            } else {
                null
            }
        } catch (error: Exception) {
            null
        }
        // The callback's two ints are used as hour and minute and zero-padded to two digits. For
        // example 9 and 5 become "09:05", the same "HH:mm" form parsed when the picker reopens.
        bottomDialogHelper.showTimePickerDialog(
            requireContext().getString(R.string.please_select_time),
            start
        ) { start, end ->

            val timeSelectedString = "${
                if (start < 10) {
                    "0${start}"
                } else {
                    "${start}"
                }
            }" + ":${
                if (end < 10) {
                    "0${end}"
                } else {
                    "${end}"
                }
            }"

            viewBinding.startTimeTextView.text = timeSelectedString
            viewBinding.startTimeTextView.visibility = View.VISIBLE
            viewBinding.pleaseSelectStartTimeTextView.visibility = View.GONE
            // Storing the time and then calling `judgeSaveExecute` keeps the Confirm button's
            // enabled state in step with the selection.
            startTime = timeSelectedString
            judgeSaveExecute()
        }
    }

    /**
     * 结束时间设置
     */
    private fun onEndTimeClick() {
        // An end time can only be picked after a start time; otherwise a toast is shown and the
        // picker never opens.
        if (startTime.isEmpty()) {
            Toast.makeText(
                context,
                requireContext().getString(R.string.please_select_start_time_first),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Same preset logic as for the start time, applied to the end time.
        val start = try {
            if (endTime.isNotEmpty()) {
                TimeEntity.target(SimpleDateFormat("HH:mm").parse(endTime))
            } else {
                null
            }
        } catch (error: Exception) {
            null
        }

        bottomDialogHelper.showTimePickerDialog(
            requireContext().getString(R.string.please_select_time),
            start
        ) { start, end ->

            val timeSelectedString = "${
                if (start < 10) {
                    "0${start}"
                } else {
                    "${start}"
                }
            }" + ":${
                if (end < 10) {
                    "0${end}"
                } else {
                    "${end}"
                }
            }"

            viewBinding.endTimeTextView.text = timeSelectedString
            viewBinding.endTimeTextView.visibility = View.VISIBLE
            viewBinding.pleaseSelectEndTimeTextView.visibility = View.GONE
            endTime = timeSelectedString
            judgeSaveExecute()
        }
    }

    override fun getExecuteTypeSelectedLayout(): IncludeDateTimeSelectorBinding {
        return viewBinding.dateTimeSelectLayout
    }

    override fun parseConfig(config: SaveSceneEnvironmentConfig) {
        super.parseConfig(config)

        // When the config has no time, an empty string is stored, which `judgeSaveExecute`
        // counts as not chosen. Both time views are made visible regardless.
        this.startTime = config.startTime ?: ""
        this.endTime = config.endTime ?: ""

        viewBinding.startTimeTextView.text = config.startTime
        viewBinding.pleaseSelectStartTimeTextView.visibility = View.GONE
        viewBinding.startTimeTextView.visibility = View.VISIBLE
        viewBinding.endTimeTextView.text = config.endTime
        viewBinding.pleaseSelectEndTimeTextView.visibility = View.GONE
        viewBinding.endTimeTextView.visibility = View.VISIBLE
    }

    override fun judgeSaveExecute(): Boolean {
        // Both conditions must hold. For example, with the base check true but `endTime` still "",
        // the Confirm button is disabled and false is returned.
        var shouldEnable =
            super.judgeSaveExecute() && this.startTime != "" && this.endTime != ""
        viewBinding.confirmButton.isEnabled = shouldEnable
        return shouldEnable
    }
}
