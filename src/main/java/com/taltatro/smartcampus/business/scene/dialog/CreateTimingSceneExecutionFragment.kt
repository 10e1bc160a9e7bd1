/*
 * Runs a bottom dialog that builds one scene action in five dependent steps: device type,
 * execution area, device, action and result. Every choice is written into newDeviceInfoBuilder,
 * which starts from the clone() of the builder passed in, or from a fresh builder when none is
 * given. Area and device lists come from view-model flows that initView's click handlers trigger.
 * Each flow's Success state opens the matching picker. Changing an earlier step calls
 * clearSelectedState so that later fields and their views reset together. Confirm passes the
 * working builder to the callback stored by show, then dismisses the dialog.
 */
package com.taltatro.smartcampus.business.scene.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.business.scene.UiDataListSceneDeviceType
import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.databinding.DialogAddExecutionBinding
import com.taltatro.smartcampus.vm.CreateTimingSceneViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Takes an optional builder to edit. Without one, the dialog starts empty and the confirm button
 * starts disabled.
 */
@AndroidEntryPoint
class CreateTimingSceneExecutionFragment(
    private val deviceInfoBuilder: CreateSceneDeviceInfoBuilder? = null
) : Hilt_CreateTimingSceneExecutionFragment() {

    /**
     * Holds the inflated layout whose root onCreateView returns. The click handlers and
     * clearSelectedState read their views from this same binding.
     */
    internal val viewBinding: DialogAddExecutionBinding by binding(DialogAddExecutionBinding::inflate)

    private val viewModel: CreateTimingSceneViewModel by viewModels()

    /**
     * Holds the dialog's working state. It is replaced when a new device type is chosen and when
     * clearSelectedState(0) runs. Its fields are otherwise changed in place, and it is handed to
     * doOnConfirm on confirm.
     */
    internal var newDeviceInfoBuilder: CreateSceneDeviceInfoBuilder

    /**
     * Starts empty and is filled by the device-type flow's Success state. Picker indexes map
     * straight into this list, so the type picker shows nothing until that fetch succeeds.
     */
    internal var deviceTypeList: List<UiDataListSceneDeviceType> = mutableListOf()

    // 会在show的时候设置回调
    private var doOnConfirm: (CreateSceneDeviceInfoBuilder) -> Unit = {}

    // 底部弹窗帮助类
    private val bottomDialogHelp: BottomDialogHelper by lazy {
        // Is lazy so that requireContext() is only called on first use, after the fragment is
        // attached, and not at construction.
        BottomDialogHelper(requireContext())
    }

    /**
     * Runs at construction, before any view exists, so the restore block in initView can read the
     * prepared builder.
     */
    init {
        // 处理数据
        newDeviceInfoBuilder = deviceInfoBuilder?.clone() ?: CreateSceneDeviceInfoBuilder()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Rebuilt after a rotation or a process restore, the dialog no longer holds what show() and
        // its constructor were given, so it closes instead of confirming into nothing.
        if (savedInstanceState != null) dismiss()
        // Makes the navigation bar transparent. The flags below let the dialog window lay out
        // behind the status and navigation bars.
        dialog.window?.navigationBarColor = Color.TRANSPARENT
        dialog.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before collectFlow. collectFlow ends by starting the device-type
        // fetch, and its pickers use views and handlers that initView set up.
        initView()
        collectFlow()
    }

    private fun initView() {
        val binding = viewBinding
        // 设备类型选择
        binding.deviceTypeLayout.doOnClick {
            // 获取选中项的索引
            val selectIndex = newDeviceInfoBuilder.deviceType?.let { deviceType ->
                val index = deviceTypeList.indexOfFirst { it.id == deviceType.id }
                // Falls back to the first entry when the stored type is not in the fetched list,
                // or when the list is still empty.
                if (index >= 0) index else 0
            } ?: 0
            bottomDialogHelp.showSinglePickerDialog(
                selectIndex,
                getString(R.string.select_device_type),
                // 可以选择的设备类型列表
                deviceTypeList.map { it.name }
            ) { _, index ->
                // 选择的设备类型
                val deviceType = deviceTypeList[index]
                // Picking the type that is already selected does nothing, so later choices survive
                // a reselect.
                if (deviceType.id != newDeviceInfoBuilder.deviceType?.id) {
                    // 清除后续的选择结果
                    if (newDeviceInfoBuilder.deviceType != null) {
                        // Only runs when a type was set before. Level 1 wipes area, devices,
                        // action and result, because those depend on the type.
                        clearSelectedState(1)
                    }
                    // 添加设备构建器
                    newDeviceInfoBuilder = newDeviceInfoBuilder.create(deviceType)

                    // 更新设备类型显示
                    binding.selectDeviceTypeTextView.visibility = View.GONE
                    binding.deviceTypeTextView.visibility = View.VISIBLE
                    // create(deviceType) returns the builder that is used from here on. The view
                    // update happens only after that replacement.
                    binding.deviceTypeTextView.text = deviceType.name
                }
            }
        }
        // 关闭关闭图标触发
        binding.closeImageView.doOnClick {
            // 关闭弹窗
            this.dismiss()
        }

        // Only sends the request. The area picker opens later, from the
        // fetchListExecuteAreaInfoFlow collector in collectFlow.
        binding.executionAreaLayout.doOnClick {
            val type = newDeviceInfoBuilder.deviceType
            if (type == null) {
                toast("请先选择设备类型")
                return@doOnClick
            }
            // 调用服务接口获取指定类型可以选择的区域列表
            viewModel.fetchListExecuteAreaInfo(type.id)
        }

        binding.selectDeviceLayout.doOnClick {
            val type = newDeviceInfoBuilder.deviceType
            if (type == null) {
                toast("请先选择设备类型")
                return@doOnClick
            }
            // Sends the selected area ids as one comma-separated string. For example, areas "3"
            // and "7" become "3,7", and no areas become an empty string.
            val areaIds = newDeviceInfoBuilder.filterAreaList.joinToString(",") { it.areaId }
            // 调用服务接口获取指定类型下某个区域的设备的执行列表
            viewModel.fetchSceneExecuteDeviceInfoList(type.id, areaIds)
        }

        // Device type and at least one device are both required, because the action list is read
        // from a device.
        binding.executionActionLayout.doOnClick {
            // 如果没有设备就不允许下一步

            if (newDeviceInfoBuilder.deviceType == null || newDeviceInfoBuilder.sceneDeviceList.isEmpty()) {
                toast("请先选择设备")
                return@doOnClick
            }
            // 第一个设备可以执行的属性
            val executeDeviceInfoList =
                newDeviceInfoBuilder.sceneDeviceList[0].attributes
            val bottomPickerAction: (String, Int) -> Unit = { _, index ->
                val newAction = executeDeviceInfoList[index]
                // 更新
                if (newDeviceInfoBuilder.executionAction?.deviceProName != newAction.deviceProName) {
                    // 清除执行结果
                    clearSelectedState(3)
                    // 更新选中的指令
                    newDeviceInfoBuilder.executionAction = newAction
                    // 更新选中的指令
                    binding.selectExecutionActionTextView.visibility = View.GONE
                    binding.executionActionTextView.visibility = View.VISIBLE
                    binding.executionActionTextView.text = newAction.deviceProName
                }
            }
            // 如果已经设置过
            val lastSelectAction = newDeviceInfoBuilder.executionAction
            val title = getString(R.string.select_execution_action)
            val elements = executeDeviceInfoList.map { it.deviceProName }
            if (lastSelectAction != null) {
                // Reopens the picker on the previously chosen action. If that action is no longer
                // offered, it falls back to index 0.
                val index = executeDeviceInfoList.indexOfFirst { it.deviceProName == lastSelectAction.deviceProName }
                bottomDialogHelp.showSinglePickerDialog(
                    index.takeIf { it != -1 } ?: 0,
                    title, elements, bottomPickerAction)
            } else {
                bottomDialogHelp.showSinglePickerDialog(
                    0,
                    title, elements, bottomPickerAction)
            }
        }

        // 选择执行结果
        binding.executionResultLayout.doOnClick {
            // A result can only be chosen once an action is set, because its options come from
            // action.values.
            val action = newDeviceInfoBuilder.executionAction
            if (action == null) {
                toast("请先选择执行动作")
                return@doOnClick
            }
            val execWays = action.values
            val bottomPickerAction = ExecutionResultSelectionHandler(this@CreateTimingSceneExecutionFragment, execWays, binding)
            // 选择范围的类型
            val type = action.dataType
            val title = getString(R.string.select_execution_action)
            // double、bool、enum、int32
            val elements = when (type) {
                "bool", "enum" -> execWays.map { it.name }
                "double", "int32" -> {

                    execWays.takeIf { it.isNotEmpty() }?.get(0)?.let { item ->
                        with(item) {
                            (minValue..maxValue).map { it.toString() }.toList()
                        }
                    } ?: emptyList<String>()
                }
                else -> emptyList()
            }

            // 已经选择过的执行结果
            val result = newDeviceInfoBuilder.executionResult

            if (result != null) {
                // 找到对应的结果索引
                val index = when (type) {
                    "bool", "enum" -> {
                        // For named types, the stored result is found by name among the values.
                        execWays.indexOfFirst { it.name == result.name }
                    }
                    "double", "int32" -> {
                        // For numeric types, the stored result's name is matched against the
                        // generated number strings. For example, a result named "17" in the list
                        // "16", "17", "18" gives index 1.
                        if (elements.isNotEmpty()) elements.indexOf(result.name) else -1
                    }
                    else -> -1
                }
                // An unmatched index (-1) opens the picker at 0. With no options at all, only a
                // toast is shown.
                if (elements.isNotEmpty()) {
                    bottomDialogHelp.showSinglePickerDialog(
                        index.takeIf { it != -1 } ?: 0, title, elements, bottomPickerAction)
                } else {
                    toast("没有执行结果")
                }
            } else {
                if (elements.isNotEmpty()) {
                    bottomDialogHelp.showSinglePickerDialog(
                        0, title, elements, bottomPickerAction)
                } else {
                    toast("没有执行结果")
                }
            }
        }

        // 取消按钮点击
        binding.cancelButton.doOnClick {
            this.dismiss()
        }
        // 确定按钮点击
        binding.confirmButton.doOnClick {
            // 触发回调，返回新的设备信息构建器
            doOnConfirm(newDeviceInfoBuilder)
            // The callback runs before dismiss and receives the working builder itself. It is
            // null-free because show assigned it, or it is the no-op default.
            this.dismiss()
        }
        // 只有传入已有的构建器时才可直接确定
        binding.confirmButton.isEnabled = deviceInfoBuilder != null

        /////////////////////////////////////////////////
        // 根据newDeviceInfoBuilder 更新当前视图的显示
        // 如果选择了设备类型，需要显示设备类型视图

        newDeviceInfoBuilder.deviceType?.let { deviceType ->
            binding.selectDeviceTypeTextView.visibility = View.GONE
            binding.deviceTypeTextView.visibility = View.VISIBLE
            binding.deviceTypeTextView.text = deviceType.name }

        // 选择执行区域
        if (newDeviceInfoBuilder.filterAreaList.isNotEmpty()) {
            binding.selectExecutionAreaTextView.visibility = View.GONE
            binding.executionAreaTextView.visibility = View.VISIBLE
            // Long joined names are cut to 20 characters plus "...". For example, a 25-character
            // string keeps its first 20 characters.
            var name = newDeviceInfoBuilder.filterAreaList.joinToString(",") { it.areaName }
            if (name.length > 20) {
                name = name.substring(0, 20) + "..."
            }
            binding.executionAreaTextView.text = name
        }

        // 选择执行的设备
        if (newDeviceInfoBuilder.sceneDeviceList.isNotEmpty()) {
            binding.selectDeviceTextView.visibility = View.GONE
            binding.deviceTextView.visibility = View.VISIBLE
            var str = newDeviceInfoBuilder.sceneDeviceList.joinToString(",") { it.deviceName }
            if (str.length > 20) {
                str = str.substring(0, 20) + "..."
            }

            // 显示选中的设备名字
            binding.deviceTextView.text = str
        }
        // 执行命令
        newDeviceInfoBuilder.executionAction?.let { executionAction ->
            binding.selectExecutionActionTextView.visibility = View.GONE
            binding.executionActionTextView.visibility = View.VISIBLE
            binding.executionActionTextView.text = executionAction.deviceProName
        }

        // 执行结果
        newDeviceInfoBuilder.executionResult?.let { executionResult ->
            binding.selectExecutionResultTextView.visibility = View.GONE
            binding.executionResultTextView.visibility = View.VISIBLE
            binding.executionResultTextView.text = executionResult.name
        }
    }

    /**
     * 清理选择状态
     * @param level Int 清理选择的字段，为后面步骤的字段
     */
    internal fun clearSelectedState(level: Int) {
        // 清空选择状态
        fun resetState(vararg any: ViewGroup) {
            // Assumes each row layout has its placeholder text as child 1 and its value text as
            // child 2. Reordering those children in the layout would break the reset.
            any.forEach {
                it[1].visibility = View.VISIBLE
                it[2].visibility = View.GONE
            }
        }

        val binding = viewBinding
        // 禁用确定按钮
        binding.confirmButton.isEnabled = false
        // Level N clears step N+1 and every later step, both in the builder and in the matching
        // rows. Level 0 also replaces the builder, and values outside 0..4 only disable confirm.
        when (level) {
            // 清除全部数据
            0 -> {
                // 重新初始化一个构建器
                newDeviceInfoBuilder = CreateSceneDeviceInfoBuilder()

                // 数据更新之后进行视图显示更新
                resetState(binding.deviceTypeLayout, binding.executionAreaLayout,
                    binding.selectDeviceLayout, binding.executionActionLayout,
                    binding.executionResultLayout)
            }
            // 从第二步开始清理，包括第二步的字段
            1 -> {
                // 数据更新
                with(newDeviceInfoBuilder) {
                    executionAction = null
                    executionResult = null
                    // The area and device lists are set to empty lists rather than null, so the
                    // isEmpty checks and the joins elsewhere keep working.
                    filterAreaList = emptyList()
                    sceneDeviceList = emptyList()
                }

                // 数据更新之后进行视图显示更新
                resetState(binding.executionAreaLayout, binding.selectDeviceLayout,
                    binding.executionActionLayout, binding.executionResultLayout)
            }
            // 从第三步开始清理，包括第三步的字段
            2 -> {
                // 数据更新
                with(newDeviceInfoBuilder) {
                    executionAction = null
                    executionResult = null
                    sceneDeviceList = emptyList()
                }

                // 数据更新之后进行视图显示更新
                resetState(binding.selectDeviceLayout,
                    binding.executionActionLayout, binding.executionResultLayout)
            }
            // 从第四步开始清理，包括第四步的字段
            3 -> {
                // 数据更新
                with(newDeviceInfoBuilder) {
                    executionAction = null
                    executionResult = null
                }

                // 数据更新之后进行视图显示更新
                resetState(
                    binding.executionActionLayout,
                    binding.executionResultLayout
                )
            }
            // 只清理第五步的字段
            4 -> {
                // 数据更新
                with(newDeviceInfoBuilder) {
                    executionResult = null
                }

                // 数据更新之后进行视图显示更新
                resetState(binding.executionResultLayout)
            }
        }
    }


    /**
     * Each collector reacts only to Success, and the pickers open from inside these collectors.
     * Error states reach handleError only through the catch in networkLaunchAndCollect.
     */
    private fun collectFlow() {
        // 监听设备类型
        viewModel.fetchListExecuteDeviceTypeFlow.networkLaunchAndCollect { uiState ->
            if (uiState is Success) {
                // An empty result only adds a toast; deviceTypeList is still replaced with the
                // empty list.
                uiState.data.ifEmpty {
                    toast(R.string.device_type_is_empty)
                }
                deviceTypeList = uiState.data
            }
        }
        // 区域的网络数据刷新
        viewModel.fetchListExecuteAreaInfoFlow.networkLaunchAndCollect { uiState ->
            if (uiState is Success) {
                // With no areas, it shows a toast and returns, so no dialog opens.
                uiState.data.ifEmpty {  toast(R.string.havenot_area); return@networkLaunchAndCollect }

                // Opens a multi-select dialog preset with the current areas. The callback receives
                // the full new selection.
                bottomDialogHelp.showSelectExecutionAreaDialog(newDeviceInfoBuilder.filterAreaList, uiState.data) { selectAreaList ->
                    // 判断执行区域是否有改变，有改变初始化其他数据
                    if (selectAreaList.map { it.areaId } !=
                        newDeviceInfoBuilder.filterAreaList.map { it.areaId }) {
                        // 清除第二步之后的字段
                        clearSelectedState(1)

                        // 构建器更新
                        newDeviceInfoBuilder.filterAreaList = selectAreaList

                        val binding = viewBinding
                        // 显示区域信息
                        binding.selectExecutionAreaTextView.visibility = View.GONE
                        binding.executionAreaTextView.visibility = View.VISIBLE
                        binding.executionAreaTextView.text = selectAreaList.map { it.areaName }.joinToString(",")
                    }
                }

            }
        }

        // 设备的网络数据刷新
        viewModel.fetchSceneExecuteDeviceInfoListFlow.networkLaunchAndCollect { uiState ->
            if (uiState is Success) {
                uiState.data.ifEmpty {  toast(R.string.havenot_device); return@networkLaunchAndCollect }
                // 显示选择设备列表
                val old = mutableListOf<Int>()

                // Collects the positions in the fetched list of every already-chosen device. The
                // first match becomes the picker's starting index, and with no match the picker
                // starts at 0.
                newDeviceInfoBuilder.sceneDeviceList.forEach { item ->
                    uiState.data.withIndex().forEach { (index2, item2) ->
                        if (item.id == item2.id) {
                            old.add(index2)
                        }
                    }
                }

                val deviceSelectIndex = old.firstOrNull() ?: 0

                val deviceList = uiState.data
                bottomDialogHelp.showSinglePickerDialog(deviceSelectIndex, getString(R.string.select_device), deviceList.map { it.deviceName }) { _, index ->
                    // 获取选中的列表
                    val newList = listOf(deviceList[index])
                    // Only a different device clears action and result (level 2) before it is
                    // stored.
                    if (newList.map { it.id } !=
                        newDeviceInfoBuilder.sceneDeviceList.map { it.id }) {
                        // 清除第三步之后的字段
                        clearSelectedState(2)

                        // 构建器更新
                        newDeviceInfoBuilder.sceneDeviceList = newList

                        // 显示选中的设备名字
                        viewBinding.selectDeviceTextView.visibility = View.GONE
                        viewBinding.deviceTextView.visibility = View.VISIBLE
                        viewBinding.deviceTextView.text = newList.joinToString(",") { it.deviceName }
                    }
                }

            }
        }

        // 触发刷新
        viewModel.fetchListExecuteDeviceType()
    }

    /**
     * @param manager FragmentManager
     * @param tag String?
     * @param doOnConfirm (CreateSceneDeviceInfoBuilder) -> Unit 回调返回一个用于创建的CreateSceneDeviceInfoBuilder
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        doOnConfirm: (CreateSceneDeviceInfoBuilder) -> Unit
    ) {
        // The callback is stored right after showing. It is only read when the confirm button is
        // clicked, which happens after the view exists.
        super.show(manager, tag)
        this.doOnConfirm = doOnConfirm
    }

    /**
     * Errors are forwarded only when the host activity is a BaseNetworkActivity. Otherwise they
     * are dropped.
     */
    internal fun handleError(e: Exception) {
        val activity = requireActivity()
        if (activity is BaseNetworkActivity) {
            activity.handleError(e)
        }
    }

    /**
     * Launches in the fragment's lifecycle scope and collects while the view lifecycle is at least
     * in the given state, restarting each time it returns there. The catch ends that round of
     * collection after the first error, and only Exception subclasses are passed on to
     * handleError.
     */
    fun <T> Flow<UIState<T>>.networkLaunchAndCollect(
        state: Lifecycle.State = Lifecycle.State.CREATED,
        collect: (UIState<T>) -> Unit
    ) {
        lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                this@networkLaunchAndCollect
                    .catch { e -> if (e is Exception) handleError(e) }
                    .collect { collect(it) }
            }
        }
    }
}
