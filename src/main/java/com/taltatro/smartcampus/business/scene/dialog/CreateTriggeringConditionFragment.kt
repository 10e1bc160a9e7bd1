/*
 * Shows a dialog where the user builds one scene triggering condition in order: device type,
 * device, device attribute, read-value condition and read value. Each choice is written into
 * newTriggeringConditionBuilder, which starts from the optional builder passed in, and the layout
 * is filled from it when opened. Device types and condition types are fetched when the view is
 * created; the device list is fetched only after a device type is picked. Picking an earlier step
 * calls clearSelectedState to wipe the later steps, and confirm passes the builder to the callback
 * given to show.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.business.scene.UiDataListSceneDeviceType
import com.taltatro.smartcampus.business.scene.helper.TriggeringConditionBuilder
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.databinding.DialogAddTriggeringConditionsBinding
import com.taltatro.smartcampus.vm.CreateEnvironmentalChangeSceneViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Passing a builder opens the dialog for editing that condition; passing none starts an empty one.
 * Either way, edits go to newTriggeringConditionBuilder, not to the builder argument.
 */
@AndroidEntryPoint
class CreateTriggeringConditionFragment(private val builder: TriggeringConditionBuilder? = null) :
    Hilt_CreateTriggeringConditionFragment() {
    private val viewBinding by binding(DialogAddTriggeringConditionsBinding::inflate)
    private val viewModel by viewModels<CreateEnvironmentalChangeSceneViewModel>()

    /**
     * Filled by the device-type flow in collectFlow and read by the device-type picker. It stays
     * empty until that result arrives.
     */
    var deviceTypeList: List<UiDataListSceneDeviceType> = arrayListOf()
    /**
     * Filled by the condition-type flow and used as the items of the read-value condition picker.
     */
    var conditionTypeList: List<Dic> = arrayListOf()

    /**
     * Replaced by show; the default does nothing, so confirming before show has set it only
     * dismisses the dialog.
     */
    private var doOnConfirm: (TriggeringConditionBuilder) -> Unit = {}

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val bottomDialogHelp by lazy {
        BottomDialogHelper(requireContext())
    }

    /**
     * The result of builder.clone() is edited rather than builder itself. clearSelectedState(0)
     * replaces this field with a fresh builder, so code must read the field each time, not keep a
     * reference to it.
     */
    var newTriggeringConditionBuilder = builder?.clone() ?: TriggeringConditionBuilder()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Rebuilt after a rotation or a process restore, the dialog no longer holds what show() and
        // its constructor were given, so it closes instead of confirming into nothing.
        if (savedInstanceState != null) dismiss()
        //设置导航栏颜色
        dialog.window?.navigationBarColor = Color.TRANSPARENT
        // 让内容布局延伸到状态栏和导航栏之下
        val decorView = dialog.window?.decorView
        // These flags let the dialog content draw under the transparent navigation bar and status
        // bar.
        decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, so the inflater and container given here are
        // not used.
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and click handlers are set up before collectFlow starts the fetches whose
        // results they show.
        initView()
        collectFlow()
    }

    private fun initView() {
        viewBinding.apply {
            deviceTypeLayout.doOnClick {
                // Preselects the current device type in the picker. For example, list ids [5, 7,
                // 9] with a selected id of 7 give 1. An id not in the list gives -1, which is
                // raised to 0, as is having no selection.
                val index = newTriggeringConditionBuilder.deviceType?.let {
                    deviceTypeList.indexOfFirst { it.id == newTriggeringConditionBuilder.deviceType!!.id }
                        .coerceAtLeast(0)
                } ?: 0
                bottomDialogHelp.showSinglePickerDialog(
                    index,
                    getString(R.string.select_device_type),
                    deviceTypeList.map { it.name }
                ) { _, position ->
                    newTriggeringConditionBuilder.deviceType = deviceTypeList[position]
                    selectDeviceTypeTextView.visibility = View.GONE
                    deviceTypeTextView.visibility = View.VISIBLE
                    deviceTypeTextView.text = newTriggeringConditionBuilder.deviceType!!.name
                    // A new device type makes the chosen device, attribute, condition type and
                    // read value invalid, so level 1 clears them and disables confirm.
                    clearSelectedState(1)
                }
            }
            closeImageView.doOnClick {
                dismiss()
            }
            deviceLayout.doOnClick {
                if (newTriggeringConditionBuilder.deviceType == null) {
                    toast("请先选择设备类型")
                    return@doOnClick
                }
                // Only asks for the devices of the chosen type; the picker opens when
                // fetchSceneConditionDeviceInfoListFlow emits Success in collectFlow.
                viewModel.fetchSceneConditionDeviceInfoList(newTriggeringConditionBuilder.deviceType!!.id)
            }

            deviceAttrLayout.doOnClick {
                if (newTriggeringConditionBuilder.deviceType == null || newTriggeringConditionBuilder.sceneDeviceList.isEmpty()) {
                    toast("请先选择设备")
                    return@doOnClick
                }
                // Attributes come from the first selected device only; the device picker always
                // stores a one-element list.
                val attributes = newTriggeringConditionBuilder.sceneDeviceList.first().attributes
                // The starting position is the attribute whose deviceProName matches the current
                // executionAction, or 0 when nothing is chosen or no name matches.
                bottomDialogHelp.showSinglePickerDialog(
                    newTriggeringConditionBuilder.executionAction?.let { executionAction ->
                        attributes.firstOrNull { it.deviceProName == executionAction.deviceProName }
                            ?.let { attributes.indexOf(it) }
                    } ?: 0,
                    getString(R.string.select_execution_action),
                    attributes.map { it.deviceProName }
                ) { _, position ->
                    newTriggeringConditionBuilder.executionAction = attributes[position]
                    // Level 4 clears only the stored read value, because it depends on the
                    // attribute's data type and values.
                    clearSelectedState(4)
                    selectDeviceAttrTextView.visibility = View.GONE
                    deviceAttrTextView.visibility = View.VISIBLE
                    deviceAttrTextView.text =
                        newTriggeringConditionBuilder.executionAction!!.deviceProName
                }
            }

            readValueConditionLayout.doOnClick {
                // The check is on executionAction, so the condition picker needs a chosen
                // attribute. The starting position is the first condition type whose text matches
                // the stored one, else 0.
                if (newTriggeringConditionBuilder.executionAction == null) {
                    toast("请先选择执行动作")
                    return@doOnClick
                }
                bottomDialogHelp.showSinglePickerDialog(
                    newTriggeringConditionBuilder.conditionType?.let { conditionType ->
                        conditionTypeList.firstOrNull { it.text == conditionType.text }
                            ?.let { conditionTypeList.indexOf(it) }
                    } ?: 0,
                    getString(R.string.select_read_value_conditions),
                    conditionTypeList.map { it.text }
                ) { _, position ->
                    newTriggeringConditionBuilder.conditionType = conditionTypeList[position]
                    confirmButton.isEnabled = newTriggeringConditionBuilder.executionResult != null
                    selectReadValueConditionsTextView.visibility = View.GONE
                    readValueConditionsTextView.visibility = View.VISIBLE
                    readValueConditionsTextView.text =
                        newTriggeringConditionBuilder.conditionType!!.text
                }
            }

            readValueSelectedLayout.doOnClick {
                // A read value needs the attribute's data type and values, so this also checks
                // executionAction.
                if (newTriggeringConditionBuilder.executionAction == null) {
                    toast("请先选择读数条件")
                    return@doOnClick
                }
                val values = newTriggeringConditionBuilder.executionAction!!.values
                // Builds the picker items by data type. For "bool" and "enum" they are the value
                // names, such as [Off, On]. For "double" and "int32" they are every integer from
                // the first value's minValue to maxValue, so min 16 and max 30 give "16".."30".
                // Any other type gives no items.
                val items = when (newTriggeringConditionBuilder.executionAction!!.dataType) {
                    "bool", "enum" -> {
                        values.map { it.name }
                    }

                    "double", "int32" -> {
                        if (values.isEmpty()) {
                            listOf<String>()
                        } else {
                            val firstValue = values.first()
                            (firstValue.minValue..firstValue.maxValue).map { it.toString() }
                        }
                    }

                    else -> {
                        emptyList<String>()
                    }
                }
                // Finds the stored read value's position in items. For a numeric type it is the
                // index of its name among the range strings: with items "16".."30" and a name of
                // "20" this gives 4, and a missing name gives 0.
                val index = if (newTriggeringConditionBuilder.executionResult == null ||
                    newTriggeringConditionBuilder.executionAction == null ||
                    newTriggeringConditionBuilder.executionAction!!.dataType == null
                ) {
                    0
                } else {
                    newTriggeringConditionBuilder.executionResult!!.let { executionResult ->
                        newTriggeringConditionBuilder.executionAction!!.dataType!!.let { dataType ->
                            when (dataType) {
                                "double", "int32" -> {
                                    if (items.isEmpty()) {
                                        0
                                    } else {
                                        items.indexOf(executionResult.name).coerceAtLeast(0)
                                    }
                                }

                                "bool", "enum" -> {
                                    // For "bool" and "enum" the match is by name in values, which
                                    // line up one to one with items.
                                    values.firstOrNull { it.name == executionResult.name }
                                        ?.let { values.indexOf(it) } ?: 0
                                }

                                else -> {
                                    0
                                }
                            }
                        }

                    }
                }
                // An empty list, from an unknown data type, no values, or minValue above maxValue,
                // shows a toast and no picker.
                if (items.isNotEmpty()) {
                    bottomDialogHelp.showSinglePickerDialog(
                        index,
                        getString(R.string.select_execution_action),
                        items
                    ) { str, position ->
                        newTriggeringConditionBuilder.executionResult =
                            when (newTriggeringConditionBuilder.executionAction!!.dataType) {
                                "double", "int32" -> {
                                    // For numeric types a copy of the first value entry, with the
                                    // picked string as both name and value, becomes executionResult.
                                    values.firstOrNull()?.copy(name = str, value = str)
                                }

                                "bool", "enum" -> values[position]
                                else -> null
                            }
                        // The else branch above is not reached here, because other data types give
                        // an empty item list and the picker is not shown, so executionResult is
                        // set at this point.
                        selectReadValueTextView.visibility = View.GONE
                        readValueTextView.visibility = View.VISIBLE
                        readValueTextView.text = newTriggeringConditionBuilder.executionResult!!.name
                        // Confirm is enabled once both a read value and a read-value condition
                        // are picked, and at start when editing an existing builder.
                        confirmButton.isEnabled = newTriggeringConditionBuilder.conditionType != null
                    }
                } else {
                    toast("没有执行结果")
                }
            }
            cancelButton.doOnClick {
                dismiss()
            }
            confirmButton.doOnClick {
                // The callback gets the working builder, not the builder passed to the
                // constructor.
                doOnConfirm(newTriggeringConditionBuilder)
                dismiss()
            }
            // Editing an existing condition can be confirmed at once; a new one waits until a read
            // value and a read-value condition are picked.
            confirmButton.isEnabled = builder != null

            // When editing, each step that already has a value hides its placeholder text and
            // shows the stored value.
            newTriggeringConditionBuilder.apply {
                deviceType?.let { deviceType ->
                    selectDeviceTypeTextView.visibility = View.GONE
                    deviceTypeTextView.visibility = View.VISIBLE
                    deviceTypeTextView.text = deviceType.name
                }

                if (sceneDeviceList.isNotEmpty()) {
                    selectDeviceTextView.visibility = View.GONE
                    deviceTextView.visibility = View.VISIBLE
                    deviceTextView.text =
                        sceneDeviceList.joinToString(separator = ",") { it.deviceName }
                        .let {
                            // Long device lists are cut to 20 characters plus "...". For example,
                            // a 25-character joined name becomes its first 20 characters and
                            // "...", 23 in all.
                            if (it.length > 20) {
                                it.substring(0, 20) + "..."
                            } else {
                                it
                            }
                        }
                }

                executionAction?.let { executionAction ->
                    selectDeviceAttrTextView.visibility = View.GONE
                    deviceAttrTextView.visibility = View.VISIBLE
                    deviceAttrTextView.text = executionAction.deviceProName
                }

                conditionType?.let { conditionType ->
                    selectReadValueConditionsTextView.visibility = View.GONE
                    readValueConditionsTextView.visibility = View.VISIBLE
                    readValueConditionsTextView.text = conditionType.text
                }

                executionResult?.let { executionResult ->
                    selectReadValueTextView.visibility = View.GONE
                    readValueTextView.visibility = View.VISIBLE
                    readValueTextView.text = executionResult.name
                }
            }
        }
    }

    /**
     * Puts each step layout back to its unselected look by showing its child at index 1 and hiding
     * its child at index 2. Each group passed in must have at least three children.
     */
    private fun resetState(vararg groups: ViewGroup) {
        groups.forEach { group ->
            group[1].visibility = View.VISIBLE
            group[2].visibility = View.GONE
        }
    }

    /**
     * 清除指定层级及其后的选择状态
     * @param level 0-设备类型 1-设备  2-设备属性  3-读数条件 4-读数条件值
     */
    fun clearSelectedState(level: Int) {
        // Every level disables confirm, because a cleared step means no read value is chosen. Each
        // level nulls the builder fields from that step on and resets the matching layouts. A
        // level outside 0 to 4 only disables confirm.
        viewBinding.apply {
            confirmButton.isEnabled = false
            when (level) {
                0 -> {
                    // Level 0 replaces the whole builder, so nothing stays from a builder passed
                    // in for editing.
                    newTriggeringConditionBuilder = TriggeringConditionBuilder()
                    resetState(
                        deviceTypeLayout,
                        deviceLayout,
                        deviceAttrLayout,
                        readValueConditionLayout,
                        readValueSelectedLayout
                    )
                }

                1 -> {
                    newTriggeringConditionBuilder.executionAction = null
                    newTriggeringConditionBuilder.executionResult = null
                    newTriggeringConditionBuilder.conditionType = null
                    newTriggeringConditionBuilder.sceneDeviceList = listOf()
                    resetState(
                        deviceLayout,
                        deviceAttrLayout,
                        readValueConditionLayout,
                        readValueSelectedLayout
                    )
                }

                2 -> {
                    newTriggeringConditionBuilder.executionAction = null
                    newTriggeringConditionBuilder.executionResult = null
                    newTriggeringConditionBuilder.conditionType = null
                    newTriggeringConditionBuilder.sceneDeviceList = listOf()
                    resetState(
                        deviceAttrLayout,
                        readValueConditionLayout,
                        readValueSelectedLayout
                    )
                }

                3 -> {
                    newTriggeringConditionBuilder.executionAction = null
                    newTriggeringConditionBuilder.executionResult = null
                    resetState(
                        readValueConditionLayout,
                        readValueSelectedLayout
                    )
                }

                4 -> {
                    newTriggeringConditionBuilder.executionResult = null
                    resetState(
                        readValueSelectedLayout
                    )
                }
            }

        }
    }

    private fun collectFlow() {
        // A Success result replaces deviceTypeList. A Failure is already passed to handleError by
        // networkLaunchAndCollect, so other states are ignored here.
        viewModel.fetchListConditionDeviceTypeFlow.networkLaunchAndCollect(
            collect = { uiState ->
                when (uiState) {
                    is Success -> {
                        deviceTypeList = uiState.data
                        if (deviceTypeList.isNullOrEmpty()) {
                            toast(R.string.device_type_is_empty)
                        }
                    }

                    else -> {}
                }
            })

        viewModel.fetchSceneConditionDeviceInfoListFlow.networkLaunchAndCollect(
            collect = { uiState ->
                when (uiState) {
                    is Success -> {
                        val sceneDeviceInfoList = uiState.data
                        if (sceneDeviceInfoList.isNullOrEmpty()) {
                            toast(R.string.havenot_device)
                        } else {
                            // Collects the positions of devices already selected. For example, a
                            // chosen device with id 12 and fetched ids [3, 12] give [1], so the
                            // picker starts at 1. With no match it starts at 0.
                            val indexes = mutableListOf<Int>()
                            (newTriggeringConditionBuilder.sceneDeviceList).forEach { sceneDevice ->
                                sceneDeviceInfoList.forEachIndexed { index, it ->
                                    if (sceneDevice.id == it.id) {
                                        indexes.add(index)
                                    }
                                }
                            }
                            bottomDialogHelp.showSinglePickerDialog(
                                indexes.firstOrNull() ?: 0,
                                getString(R.string.select_device),
                                sceneDeviceInfoList.map { it.deviceName }
                            ) { str, position ->
                                if (newTriggeringConditionBuilder.sceneDeviceList.firstOrNull()?.id != sceneDeviceInfoList[position].id) {
                                    clearSelectedState(2)
                                }
                                newTriggeringConditionBuilder.sceneDeviceList =
                                    listOf(sceneDeviceInfoList[position])
                                // Picking replaces the selection with that single device and shows
                                // its name, cut to 20 characters plus "..." as in initView.
                                viewBinding.apply {
                                    selectDeviceTextView.visibility = View.GONE
                                    deviceTextView.visibility = View.VISIBLE
                                    deviceTextView.text =
                                        newTriggeringConditionBuilder.sceneDeviceList.joinToString(separator = ",") { it.deviceName }
                                        .let {
                                            if (it.length > 20) {
                                                it.substring(0, 20) + "..."
                                            } else {
                                                it
                                            }
                                        }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            })
        viewModel.fetchConditionTypeListFlow.networkLaunchAndCollect(
            collect = { uiState ->
                when (uiState) {
                    is Success -> {
                        conditionTypeList = uiState.data
                    }

                    else -> {}
                }
            })

        // These two fetches run once per view creation, after the collectors above are launched.
        // The device list is fetched only from the device row click.
        viewModel.fetchListConditionDeviceType()
        viewModel.fetchConditionTypeList()

    }

    /**
     * The callback is stored after show is called. It is only read when confirm is clicked, so it
     * is set by the time it is used.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        doOnConfirm: (TriggeringConditionBuilder) -> Unit
    ) {
        super.show(manager, tag)
        this.doOnConfirm = doOnConfirm
    }

    fun handleError(e: Exception) {
        // Inside apply, handleError resolves to the activity's method once the activity is
        // smart-cast to BaseNetworkActivity. For any other host activity the error is dropped.
        requireActivity().apply {
            if (this is BaseNetworkActivity) {
                handleError(e)
            }
        }
    }

    /**
     * Collects a UI-state flow while the view lifecycle is at least in the given state, CREATED by
     * default, and restarts collection when the view reaches that state again.
     */
    fun <T> Flow<UIState<T>>.networkLaunchAndCollect(
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collect: (UIState<T>) -> Unit
    ) {
        lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                this@networkLaunchAndCollect.collect { uiState ->
                    if (uiState is Failure) {
                        // Failures go to handleError first and are then passed on to collect like
                        // any other state.
                        handleError(uiState.e)
                    }
                    collect(uiState)
                }
            }
        }
    }
}
