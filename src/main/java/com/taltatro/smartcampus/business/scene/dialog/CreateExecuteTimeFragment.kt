/*
 * Shows a dialog where the user picks a time of day and, through the inherited execute-type
 * selector, how the scene repeats, then passes these choices to the block callback. The picked
 * time is kept in selectTime as "HH:mm". The picker's callback writes it and calls
 * judgeSaveExecute, which enables the confirm button only when the base checks pass and a time is
 * set. An initial config is loaded through parseConfig. Confirm reads the base selection result
 * and the custom dates, calls block, then dismisses the dialog.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.databinding.DialogAddEffectiveTimeBinding
import com.taltatro.smartcampus.databinding.IncludeDateTimeSelectorBinding
import com.taltatro.smartcampus.remote.data.SaveSceneTimerConfig
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.toast
import java.text.SimpleDateFormat
import java.util.Date

class CreateExecuteTimeFragment(
    initTimerConfig: SaveSceneTimerConfig? = null,
    val block: (selectTime: String, selectedLayoutIndex: Int, executeTypeDescStr: String, executeType: String, customStartDate: Date?, customEndDate: Date?) -> Unit = { _, _, _, _, _, _ -> }
) : AbstractCreateExecuteTimeFragment<SaveSceneTimerConfig>(initTimerConfig) {
    private val viewBinding by binding(DialogAddEffectiveTimeBinding::inflate)
    /**
     * Gives the base class the included selector binding, so it can drive the execute-type layout
     * inside this dialog.
     */
    override fun getExecuteTypeSelectedLayout(): IncludeDateTimeSelectorBinding {
        return viewBinding.dateTimeSelectLayout
    }

    /**
     * An empty string means no time has been picked yet. The picker's preselection and
     * judgeSaveExecute both test for this.
     */
    private var selectTime = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            selectTimeLayout.setOnClickListener {
                // An existing time is parsed so the picker opens at it. Passing null lets the
                // picker use its own default.
                val currentTime = if (selectTime.isNotEmpty()) {
                    SimpleDateFormat("HH:mm").parse(selectTime)
                } else {
                    null
                }
                bottomDialogHelper.showTimePickerDialog(
                    requireContext().getString(R.string.please_select_time),
                    currentTime?.let { TimeEntity.target(it) }
                ) { hour, minute ->
                    // Zero-pad to "HH:mm"
                    val hourString = if (hour < 10) "0$hour" else "$hour"
                    // Pads single digits, so hour 7 and minute 5 become "07:05".
                    val minuteString = if (minute < 10) "0$minute" else "$minute"
                    val time = "$hourString:$minuteString"
                    selectTimeTextView.text = time
                    selectTimeTextView.visibility = View.VISIBLE
                    pleaseSelectTimeTextView.visibility = View.GONE
                    // The value is stored before judgeSaveExecute runs, so the new time counts
                    // toward enabling confirm.
                    selectTime = time
                    judgeSaveExecute()
                }
            }
            closeImageView.doOnClick {
                this@CreateExecuteTimeFragment.dismiss()
            }
            cancelButton.doOnClick { this@CreateExecuteTimeFragment.dismiss() }
            confirmButton.doOnClick {
                // Dismiss runs only after block returns. Any exception skips it, shows the toast
                // and leaves the dialog open.
                try {
                    // The pair's first value is passed as executeType and its second as
                    // executeTypeDescStr, matching block's parameter order.
                    val executeTimeSelectedResult = this@CreateExecuteTimeFragment.getExecuteTimeSelectedResult()
                    block.invoke(
                        selectTime,
                        selectedLayoutIndex,
                        executeTimeSelectedResult.second,
                        executeTimeSelectedResult.first,
                        this@CreateExecuteTimeFragment.customStartDate,
                        this@CreateExecuteTimeFragment.customEndDate,
                    )
                    this@CreateExecuteTimeFragment.dismiss()
                }catch (e:Exception){
                    toast("保存失败，选择星期不能为空")
                }
            }

        }
    }

    override fun judgeSaveExecute():Boolean{
        // The base check runs first, and selectTime is only tested if it passes.
        val isReady = super.judgeSaveExecute() && selectTime.isNotEmpty()
        viewBinding.apply {
            confirmButton.isEnabled = isReady
        }
        return isReady
    }

    override fun parseConfig(config: SaveSceneTimerConfig) {
        super.parseConfig(config)
        viewBinding.apply {
            // When openTime is null, the placeholder text fills only the label, and selectTime
            // stays empty.
            selectTime = config.openTime ?: ""
            selectTimeTextView.text = config.openTime ?: "没有数据"
            pleaseSelectTimeTextView.visibility = View.GONE
            selectTimeTextView.visibility = View.VISIBLE
        }
    }
}
