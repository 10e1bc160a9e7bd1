/*
 * Provides the screen for creating or editing an environment-triggered scene: a name, a rule for
 * combining trigger conditions, trigger conditions, execution actions and an effective period.
 * Dialog fragments return builder objects. Each builder becomes a row in contentLayout and is kept
 * in parallel lists (triggeringConditionList with conditionItemViewList, executionDeviceList with
 * executionItemViewList). The effective period lives in saveSceneEnvironmentConfig. With a scene
 * id, collectFlow fetches the stored config, then the lookup data for its product ids, and
 * parseConfig rebuilds the rows from the lookup maps. Every edit calls checkCanSaveScene, and save
 * fills the period config with the converted rows and hands it to the view model; a successful
 * save finishes with RESULT_OK.
 */
package com.taltatro.smartcampus.business.scene

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.base.view.BigToast
import com.taltatro.smartcampus.business.popup.GXPopupWindow
import com.taltatro.smartcampus.business.scene.dialog.CreateExecutePeriodFragment
import com.taltatro.smartcampus.business.scene.dialog.CreateTimingSceneExecutionFragment
import com.taltatro.smartcampus.business.scene.dialog.CreateTriggeringConditionFragment
import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import com.taltatro.smartcampus.business.scene.helper.TriggeringConditionBuilder
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.ActivityCreateEnvironmentalChangeSceneBinding
import com.taltatro.smartcampus.databinding.CustomSceneExecutionItemBinding
import com.taltatro.smartcampus.remote.data.SaveSceneEnvironmentConfig
import com.taltatro.smartcampus.vm.CreateEnvironmentalChangeSceneViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.toast
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CreateEnvironmentalChangeSceneActivity : Hilt_CreateEnvironmentalChangeSceneActivity() {
    /**
     * The row binders reach this binding through their activity parameter to remove rows from
     * contentLayout.
     */
    val viewBinding: ActivityCreateEnvironmentalChangeSceneBinding by binding(ActivityCreateEnvironmentalChangeSceneBinding::inflate)
    private val viewModel: CreateEnvironmentalChangeSceneViewModel by viewModels()
    private val bottomDialogHelp: BottomDialogHelper by lazy { BottomDialogHelper(this) }

    // 场景 设备类型
    private var deviceTypeMap: Map<String, UiDataListSceneDeviceType> = mutableMapOf()

    // 触发条件
    private var conditionTypeList: List<Dic> = mutableListOf()

    // 触发条件 设备信息
    private val conditionDeviceInfoMap: MutableMap<String, UiDataSceneDeviceInfo> =
        mutableMapOf()

    // 执行 设备信息
    private val executeDeviceInfoMap: MutableMap<String, UiDataSceneDeviceInfo> = mutableMapOf()

    // 执行动作
    val executionDeviceList = mutableListOf<CreateSceneDeviceInfoBuilder>()

    // 触发条件
    val triggeringConditionList = mutableListOf<TriggeringConditionBuilder>()

    // 场景名称
    var sceneName: String = ""

    // 环境配置
    var saveSceneEnvironmentConfig: SaveSceneEnvironmentConfig? = null

    /**
     * Indexes conditionRuleList and popupWindowAdapter.itemList. Both line up because the popup
     * items are built from that list with mapIndexed. Defaults to the first rule.
     */
    var selectedConditionRuleIndex = 0

    /**
     * Row views kept in the same order as triggeringConditionList and executionDeviceList, since
     * each row and its builder are added and removed together; reset removes every view listed
     * here from contentLayout.
     */
    val conditionItemViewList = mutableListOf<ViewGroup>()
    val executionItemViewList = mutableListOf<ViewGroup>()

    // 满足条件 条件列表
    private var conditionRuleList: List<Dic> = emptyList()

    /**
     * Assigned by the edit-data callback before fetchAllConfigData is requested, and read only
     * when that request succeeds, so it is initialised whenever parseConfig uses it.
     */
    private lateinit var editEnvironmentConfig: SaveSceneEnvironmentConfig

    // 是否已解析场景配置
    private var isEditConfigParsed = false

    /**
     * Null for a new scene. A value switches the screen to edit mode and is written back as the
     * config id on save.
     */
    private val sceneConfigId: String? by lazy {
        intent.getStringExtra(EXTRA_SCENE_ID)
    }

    /**
     * Save needs all four parts: a non-empty name, an effective period, at least one execution row
     * and at least one trigger row. It is launched on Main because the parse coroutines call it
     * from Dispatchers.Default.
     */
    internal fun checkCanSaveScene() {
        // 检查能否保存
        lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.saveButton.isEnabled =
                sceneName.isNotEmpty() && saveSceneEnvironmentConfig != null &&
                        executionDeviceList.isNotEmpty() && triggeringConditionList.isNotEmpty()
        }

    }

    // 满足条件 Popup
    private val gxPopupWindow by lazy {
        // Built on the first tap of the rule label. Its click handler updates the selected index,
        // the label text and the check marks together.
        GXPopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                popupWindowAdapter.setOnItemClickListener { _, position ->
                    // 关闭Popup
                    dismiss()
                    selectedConditionRuleIndex = position
                    // 设置显示的文本
                    viewBinding.triggerConditionsLabelTextView.text =
                        conditionRuleList[selectedConditionRuleIndex].text + getString(R.string.trigger_condition)
                    // Moves the single selection mark: it clears the previously selected item,
                    // marks the tapped one and notifies only those two positions.
                    val list = popupWindowAdapter.itemList
                    // 取消选中
                    list.find { it.isSelected }?.also {
                        it.isSelected = false
                        val index = list.indexOf(it)
                        popupWindowAdapter.notifyItemChanged(index)
                    }

                    // 选中
                    list[selectedConditionRuleIndex].isSelected = true
                    popupWindowAdapter.notifyItemChanged(selectedConditionRuleIndex)

                }
                adapter = popupWindowAdapter
            }
    }

    /**
     * Initialised during construction, before the lazy popup first reads it. Its items are set
     * from conditionRuleList in the rule-list callback.
     */
    private val popupWindowAdapter = PopupWindowAdapter()

    /**
     * Nullable because getDrawable may return null; tinted white for the result toast.
     */
    internal val checkDrawable by lazy {
        getDrawable(R.drawable.svg_common_check_24)?.apply {
            setTint(Color.WHITE)
        }
    }

    private val clearDrawable by lazy {
        getDrawable(R.drawable.svg_common_clear_24)?.apply {
            setTint(Color.WHITE)
        }
    }

    internal val bigToast: BigToast by lazy {
        BigToast(this@CreateEnvironmentalChangeSceneActivity)
    }

    override fun initView() {
        super.initView()
        // The toolbar takes the status-bar height as top padding, and the bottom operate bar takes
        // the navigation-bar height.
        setContainerPadding { statusBarHeight, navigationHeight ->
            viewBinding.toolBar.setPadding(0, statusBarHeight, 0, 0)
            viewBinding.operateLayout.setPadding(0, 0, 0, navigationHeight)
        }

        viewBinding.apply {

            // 场景名称
            nameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // An empty name disables save directly. A non-empty one still needs the other
                    // three parts, so it goes through checkCanSaveScene. The setText call in
                    // parseConfig also passes through here.
                    sceneName = s?.toString() ?: ""
                    if (sceneName.isNotEmpty())
                        checkCanSaveScene()
                    else
                        saveButton.isEnabled = false
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Opens the rule popup below the label, aligned to its end edge.
            triggerConditionsLabelTextView.doOnClick {
                gxPopupWindow.showAsDropDown(
                    it,
                    0,
                    0,
                    Gravity.END
                )
            }

            addTriggerConditionsLayout.doOnClick {
                // The dialog returns a new builder, which becomes a new row above the add button.
                CreateTriggeringConditionFragment()
                    .show(supportFragmentManager, "", TriggeringConditionAddCallback(this@CreateEnvironmentalChangeSceneActivity))
            }

            addExecutionLayout.doOnClick {
                CreateTimingSceneExecutionFragment()
                    .show(supportFragmentManager, "", ExecutionDeviceAddCallback(this@CreateEnvironmentalChangeSceneActivity))
            }
            // 生效时间
            effectivePeriodLayout.doOnClick {
                // Tapping the shown period passes the current config to the dialog, while the add
                // button below passes null. Both paths replace the config through
                // onEffectivePeriodCreated.
                CreateExecutePeriodFragment(saveSceneEnvironmentConfig) { startTime, endTime, executionFrequency, executionFrequencyText, week, startDate, endDate ->
                    onEffectivePeriodCreated(
                        startTime,
                        endTime,
                        executionFrequency,
                        executionFrequencyText,
                        week, startDate, endDate
                    )
                }.show(supportFragmentManager, "CreateExecutePeriodFragment")
            }
            addEffectivePeriodLayout.doOnClick {
                CreateExecutePeriodFragment(null) { startTime, endTime, executionFrequency, executionFrequencyText, week, startDate, endDate ->
                    onEffectivePeriodCreated(
                        startTime,
                        endTime,
                        executionFrequency,
                        executionFrequencyText,
                        week, startDate, endDate
                    )
                }.show(supportFragmentManager, "CreateExecutePeriodFragment")
            }
            // Removing the period sets the config to null. That disables save, swaps back to the
            // add button and lets back navigation skip the prompt if no rows remain.
            effectiveTimeRemoveImageView.doOnClick {
                viewBinding.effectivePeriodLayout.visibility = View.GONE
                viewBinding.addEffectivePeriodLayout.visibility = View.VISIBLE
                saveSceneEnvironmentConfig = null
                checkCanSaveScene()
            }


            // 保存
            saveButton.doOnClick {
                // Builders that do not convert to a complete condition are dropped by the filter,
                // so only complete rows are sent; the execution list below is filtered the same
                // way.
                val deviceConditionList = triggeringConditionList
                    .asSequence()
                    .map { it.toSceneCondition() }
                    .filter { it.isSceneCondition() }
                    .map { it.toSceneConditionOut() }
                    .toList()

                val sceneDeviceInfoList = executionDeviceList
                    .asSequence()
                    .map { it.toSceneDeviceInfo() }
                    .filter { it.isSceneDeviceInfo() }
                    .map { it.toSceneDeviceInfoOut() }
                    .toList()

                // Non-null here because the button is enabled only while a period config exists.
                // onEffectivePeriodCreated builds that config with a null id, so the id is set
                // from the intent, which stays null for a new scene.
                saveSceneEnvironmentConfig!!.apply {
                    // The rule value must parse as an integer; for example, with index 1 selected,
                    // conditionRuleList[1].value converted to Int is sent.
                    conditionRule = conditionRuleList[selectedConditionRuleIndex].value.toInt()
                    conditions = deviceConditionList
                    deviceInfos = sceneDeviceInfoList
                    this.sceneName = this@CreateEnvironmentalChangeSceneActivity.sceneName
                    id = sceneConfigId
                }

                // The view model receives the same object that stays in
                // saveSceneEnvironmentConfig.
                viewModel.saveSceneEnvironmentConfig(saveSceneEnvironmentConfig!!)
            }

            // 重置
            resetButton.doOnClick {
                // After confirmation, reset clears all rows, both builder lists and the period. It
                // keeps the name and the selected rule.
                bottomDialogHelp.showMessageDialog(message = getString(R.string.whether_to_reset_the_conditions_that_have_been_set),
                    doOnConfirm = {
                        conditionItemViewList.forEach { contentLayout.removeView(it) }
                        conditionItemViewList.clear()
                        triggeringConditionList.clear()
                        executionItemViewList.forEach { contentLayout.removeView(it) }
                        executionItemViewList.clear()
                        executionDeviceList.clear()
                        effectivePeriodLayout.visibility = View.GONE
                        addEffectivePeriodLayout.visibility = View.VISIBLE
                        saveSceneEnvironmentConfig = null
                        checkCanSaveScene()
                    })
            }
        }
    }

    /**
     * Requests the stored scene again when the network becomes active, only in edit mode, until
     * the stored scene has been parsed.
     */
    override fun doOnNetworkActive() {
        if (isEditConfigParsed) return
        sceneConfigId?.let {
            viewModel.fetchEnvironmentalConfigEditData(it)
        }
    }

    override fun collectFlow() {
        super.collectFlow()

        viewModel.apply {
            // 场景 设备类型
            networkLaunchAndCollect(fetchListConditionDeviceTypeFlow) { flow ->
                flow.success {
                    // An empty list keeps the previous map and only shows a toast. Otherwise the
                    // map is replaced, keyed by type id, which the parse functions match against
                    // each stored entry's productId.
                    data.takeIf { it.isEmpty() }?.run {
                        toast(R.string.device_type_is_empty)
                    } ?: run {
                        deviceTypeMap = data.associateBy({ it.id }, { it })
                    }
                }
            }

            // 触发条件 设备信息
            networkLaunchAndCollect(fetchSceneConditionDeviceInfoListFlow) { flow ->
                flow.success {
                    // putAll accumulates across responses: a device with an id already present is
                    // overwritten, and other earlier entries stay.
                    conditionDeviceInfoMap.putAll(data.associateBy(
                        { it.id },
                        { it }))
                }
            }

            // 执行 设备信息
            networkLaunchAndCollect(fetchSceneExecuteDeviceInfoListFlow) { flow ->
                flow.success {
                    executeDeviceInfoMap.putAll(data.associateBy({ it.id }, { it }))
                }

            }

            // 触发条件 条件类型列表
            networkLaunchAndCollect(fetchConditionTypeListFlow) { flow ->
                flow.success {
                    conditionTypeList = data
                }
            }

            // 所有配置数据数据
            networkLaunchAndCollect(fetchAllConfigDataFlow) { flow ->
                flow.success {
                    // parseConditionRuleType runs inside this try, so a non-numeric rule value or
                    // a popup list shorter than the selected index ends in the failure toast.
                    try {
                        parseConfig(editEnvironmentConfig)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast("解析场景配置失败")
                    }
                }
            }

            // 获取场景信息
            networkLaunchAndCollect(fetchEnvironmentalConfigEditDataFlow) { flow ->
                flow.success {
                    // Stores the config for parseConfig, then requests lookup data limited to the
                    // product ids used by its conditions and by its actions.
                    editEnvironmentConfig = data
                    val conditionDeviceTypeList = data.conditions.map { it.productId }
                    val executeDeviceTypeList = data.deviceInfos.map { it.productId }
                    viewModel.fetchAllConfigData(conditionDeviceTypeList, executeDeviceTypeList)
                }
            }

            // 创建场景
            networkLaunchAndCollect(saveSceneEnvironmentConfigFlow) { flow ->
                flow.success {
                    // launchWhenResumed holds the success toast and finish until the screen is
                    // resumed. The 800 ms delay matches the toast duration before RESULT_OK is
                    // returned.
                    lifecycleScope.launchWhenResumed {
                        bigToast.show(
                            this@CreateEnvironmentalChangeSceneActivity,
                            getString(R.string.operate_success),
                            checkDrawable,
                            800L
                        )
                        delay(800L)
                        setResult(RESULT_OK)
                        finish()
                    }
                }?.failure {
                    // On failure the screen stays open with everything entered, so save can be
                    // pressed again.
                    bigToast.show(
                        this@CreateEnvironmentalChangeSceneActivity,
                        getString(R.string.operate_failure),
                        clearDrawable,
                        800L
                    )
                }

            }

            // 获取满足条件规则列表
            networkLaunchAndCollect(fetchConditionRuleListFlow) { flow ->
                flow.success {
                    // Stored for parseConditionRuleType, which matches stored rules against it.
                    conditionRuleList = data
                    // Popup items are built from the rule list, with the currently selected index
                    // marked.
                    popupWindowAdapter.setItemList(conditionRuleList.mapIndexed { index, dic ->
                        PopupWindowAdapter.Item(
                            dic.text,
                            index == selectedConditionRuleIndex
                        )
                    })
                }
            }
        }

        // In edit mode the stored scene is requested after all collectors are registered. The rule
        // list is requested in both modes.
        sceneConfigId?.let {
            viewModel.fetchEnvironmentalConfigEditData(it)
        }
        viewModel.fetchListConditionRule()
    }


    private fun parseConfig(environmentConfig: SaveSceneEnvironmentConfig) {
        // The stored config becomes the period config first; parseExecutionTime later replaces it
        // with a rebuilt copy through onEffectivePeriodCreated.
        saveSceneEnvironmentConfig = environmentConfig
        isEditConfigParsed = true
        // setText fires the TextWatcher, which updates sceneName.
        viewBinding.nameEditText.setText(saveSceneEnvironmentConfig!!.sceneName)
        parseConditionRuleType(environmentConfig)
        // The three parsers run concurrently on Dispatchers.Default and switch to Main only to add
        // views. Rows of one kind keep their stored order, but conditions, actions and the period
        // fill in independently of each other.
        lifecycleScope.launch {
            launch(Dispatchers.Default) {
                parseTriggerCondition(environmentConfig)
            }

            launch(Dispatchers.Default) {
                parseExecutionItem(environmentConfig)
            }

            launch(Dispatchers.Default) {
                parseExecutionTime(environmentConfig)
            }
        }
    }

    /**
     * 设置满足条件规则
     */
    private fun parseConditionRuleType(environmentConfig: SaveSceneEnvironmentConfig) {
        // Compares the stored integer rule with each rule's value. The last match wins; without a
        // match the previous index is kept.
        conditionRuleList.forEachIndexed { index, dic ->
            if (environmentConfig.conditionRule == dic.value.toInt()) {
                viewBinding.triggerConditionsLabelTextView.text =
                    dic.text + getString(R.string.trigger_condition)
                selectedConditionRuleIndex = index
            }
        }
        if (selectedConditionRuleIndex == -1) {
            selectedConditionRuleIndex = 0
        }
        // 取消第一个已选中项
        val oldIndex = popupWindowAdapter.itemList.indexOfFirst { item ->
            if (item.isSelected) {
                item.isSelected = false
                true
            } else {
                false
            }
        }
        popupWindowAdapter.notifyItemChanged(oldIndex)
        // Throws if the adapter holds fewer items than the index, which the try around parseConfig
        // turns into the parse failure toast.
        popupWindowAdapter.itemList[selectedConditionRuleIndex].isSelected = true
        popupWindowAdapter.notifyItemChanged(selectedConditionRuleIndex)
    }

    // 解析 执行动作
    internal suspend fun parseExecutionItem(environmentConfig: SaveSceneEnvironmentConfig) {
        // Each stored action is rebuilt into a builder. It is skipped when its product id has no
        // known device type or none of its device ids are known.
        environmentConfig.deviceInfos.forEach {
            val builder = CreateSceneDeviceInfoBuilder()

            builder.deviceType = deviceTypeMap[it.productId] ?: return@forEach

            // Device ids are comma separated and unknown ids are dropped; for example "a,b,c" with
            // only a and c loaded gives [a, c].
            val ids = it.deviceId.split(",")
            builder.sceneDeviceList = mutableListOf<UiDataSceneDeviceInfo>().apply {
                ids.forEach { id ->
                    executeDeviceInfoMap[id]?.let {
                        add(it)
                    }
                }
            }
            if (builder.sceneDeviceList.isEmpty()) return@forEach

            // The action is looked up on the first device only, by property name. If nothing
            // matches, both action and result stay null.
            builder.executionAction =
                builder.sceneDeviceList.first().attributes.find { action ->
                    it.deviceProName == action.deviceProName
                }

            builder.executionAction?.run {
                // For bool and enum, the result is the listed value equal to the stored one. For
                // double and int32, a copy of the first listed value holds the stored value as its
                // name and value. Other types get no result.
                builder.executionResult = when (dataType) {
                    "bool", "enum" -> {
                        values.firstOrNull { value ->
                            it.deviceProValue == value.value
                        }
                    }
                    "double", "int32" -> {
                        values.firstOrNull()?.copy(name = it.deviceProValue, value = it.deviceProValue)
                    }
                    else -> {
                        null
                    }
                }
            }
            // The builder is prepared on Default, but views are added on Main.
            withContext(Dispatchers.Main) {
                addExecutionItem(builder)
            }
        }
        // Runs after every row is added, since each withContext call suspends until its block
        // finishes.
        checkCanSaveScene()
    }

    internal suspend fun parseExecutionTime(environmentConfig: SaveSceneEnvironmentConfig) {
        // Stored custom dates use the yyyy-MM-dd pattern; parse throws on any other format.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val executionFrequency = environmentConfig.executionFrequency
        // Codes 0 to 5 map to frequency labels. Code 4 shows the stored week text itself, and any
        // other code shows an empty label.
        val executionFrequencyText = environmentConfig.executionFrequency.run {
            when (this) {
                0 -> getString(R.string.only_one_times)
                1 -> getString(R.string.everyday)
                2 -> getString(R.string.workday)
                3 -> getString(R.string.weekday)
                4 -> environmentConfig.week ?: ""
                5 -> getString(R.string.custom)
                else -> ""
            }
        }
        val customStartDate =
            environmentConfig.customStartDate?.takeIf { it.isNotEmpty() }?.let { simpleDateFormat.parse(it) }
        val customEndDate = environmentConfig.customEndDate?.takeIf { it.isNotEmpty() }?.let { simpleDateFormat.parse(it) }
        // Rebuilds the period config and its views on Main, the same way a dialog result would.
        withContext(Dispatchers.Main) {
            onEffectivePeriodCreated(
                environmentConfig.startTime ?: "",
                environmentConfig.endTime ?: "",
                environmentConfig.executionFrequency,
                executionFrequencyText,
                environmentConfig.week ?: "",
                customStartDate, customEndDate
            )
        }
        checkCanSaveScene()
    }

    // 解析 触发条件
    internal suspend fun parseTriggerCondition(environmentConfig: SaveSceneEnvironmentConfig) {
        // Mirrors parseExecutionItem against the condition device map, and also resolves the
        // comparison type of each condition.
        environmentConfig.conditions.forEach {
            val builder = TriggeringConditionBuilder()

            builder.deviceType = deviceTypeMap[it.productId] ?: return@forEach

            val ids = it.deviceId.split(",")
            builder.sceneDeviceList = mutableListOf<UiDataSceneDeviceInfo>().apply {
                ids.forEach { id ->
                    conditionDeviceInfoMap[id]?.let {
                        add(it)
                    }
                }
            }

            if (builder.sceneDeviceList.isEmpty()) return@forEach

            builder.executionAction =
                builder.sceneDeviceList.first().attributes.find { action ->
                    it.deviceProName == action.deviceProName
                }

            builder.executionAction?.run {
                builder.executionResult = when (dataType) {
                    "bool", "enum" -> {
                        values.firstOrNull { value ->
                            it.deviceProValue == value.value
                        }
                    }

                    "double", "int32" -> {
                        values.firstOrNull()?.copy(name = it.deviceProValue, value = it.deviceProValue)
                    }

                    else -> {
                        null
                    }
                }
            }

            // The comparison type is looked up in conditionTypeList by value; it is null when no
            // entry matches.
            builder.conditionType = conditionTypeList.firstOrNull { type ->
                it.conditionType == type.value
            }

            withContext(Dispatchers.Main) {
                addTriggeringConditionItem(builder)
            }
        }

        checkCanSaveScene()
    }


    /**
     * 自定义有效时间的生成与设置
     */
    internal fun onEffectivePeriodCreated(
        startTime: String, endTime: String,
        executionFrequency: Int,
        executionFrequencyText: String,
        week: String, customStartDate: Date?, customEndDate: Date?
    ) {
        // Missing dates become empty strings; dates that are present are formatted by
        // DateUtils.toDate.
        val endDate = customEndDate?.let { DateUtils.toDate(it) } ?: ""
        val startDate = customStartDate?.let { DateUtils.toDate(it) } ?: ""
        // Each call builds a fresh config with rule 0, a null id, no device infos and the stored
        // schoolId. The name is only a snapshot; save overwrites it along with the id, the rule,
        // the conditions and the device infos.
        saveSceneEnvironmentConfig = SaveSceneEnvironmentConfig(
            conditionRule = 0,
            customEndDate = endDate,
            customStartDate = startDate,
            endTime = endTime,
            executionFrequency = executionFrequency,
            id = null,
            startTime = startTime,
            week = week,
            sceneName = sceneName,
            schoolId = MMKW.schoolId
        )

        // Shows start and end joined by a hyphen, so start A and end B display as A-B, and two
        // empty times display as a lone hyphen.
        viewBinding.effectivePeriodTextView.text = startTime + "-" + endTime
        viewBinding.executionFrequencyTextView.text = executionFrequencyText
        viewBinding.effectivePeriodLayout.visibility = View.VISIBLE
        viewBinding.addEffectivePeriodLayout.visibility = View.GONE
        checkCanSaveScene()
    }

    /**
     * 添加触发条件项
     */
    fun addTriggeringConditionItem(triggeringConditionBuilder: TriggeringConditionBuilder) {
        // binding中不能设置parent
        val conditionItemBinding =
            CustomSceneExecutionItemBinding.inflate(
                layoutInflater,
                viewBinding.contentLayout,
                false
            )

        // The same binding is passed twice, once as the holder and once as the image target.
        bindTriggeringConditionItem(
            conditionItemBinding,
            conditionItemBinding,
            this,
            triggeringConditionBuilder
        )

        // Tapping a row edits a copy of the builder stored in its tag, then puts the edited builder
        // in the old one's place and rebinds the row with it.
        conditionItemBinding.root.doOnClick {
            val builder = it.tag as TriggeringConditionBuilder
            CreateTriggeringConditionFragment(
                it.tag as TriggeringConditionBuilder
            ).show(supportFragmentManager, "",
                TriggeringConditionUpdateCallback(this@CreateEnvironmentalChangeSceneActivity, builder, conditionItemBinding, conditionItemBinding))
        }

        // Inserting at the add button's index places each new row directly above it, after the
        // rows added earlier.
        viewBinding.contentLayout.indexOfChild(viewBinding.addTriggerConditionsLayout)
            .let { index ->
                conditionItemViewList.add(conditionItemBinding.root)
                viewBinding.contentLayout.addView(conditionItemBinding.root, index)
                triggeringConditionList.add(triggeringConditionBuilder)
            }
    }

    internal fun bindTriggeringConditionItem(
        binding: CustomSceneExecutionItemBinding,
        conditionItemBinding: CustomSceneExecutionItemBinding,
        activity: CreateEnvironmentalChangeSceneActivity,
        builder: TriggeringConditionBuilder,
    ) {
        // The image URL is the file base URL followed by the device type's picture path.
        Glide.with(binding.root)
            .load("${MMKW.fileUrl}${builder.deviceType?.devicePic}")
            .into(conditionItemBinding.iconIv)
        binding.deviceTypeTextView.text =
            builder.deviceType?.name
        // The label joins property name, comparison text and value name. A missing part appears as
        // the text null, from Kotlin's concatenation of nullable strings.
        binding.executionActionNameTv.text = builder.executionAction?.deviceProName +
                builder.conditionType?.text +
                builder.executionResult?.name

        // Each bind replaces the remove listener. Removing a row drops its view and its builder
        // from the lists and rechecks save.
        binding.removeImageView.doOnClick {
            activity.viewBinding.contentLayout.removeView(conditionItemBinding.root)
            activity.conditionItemViewList.remove(conditionItemBinding.root)
            activity.triggeringConditionList.remove(builder)
            activity.checkCanSaveScene()
        }

        // The tag carries the builder for the row click handler.
        binding.root.tag = builder
    }

    /**
     * Works like addTriggeringConditionItem, but inserts the row above the execution add button
     * and opens the execution dialog on tap.
     */
    fun addExecutionItem(deviceInfoBuilder: CreateSceneDeviceInfoBuilder) {
        // binding中不能设置parent
        val executionItemBinding =
            CustomSceneExecutionItemBinding.inflate(layoutInflater, viewBinding.contentLayout, false)

        bindExecutionItem(executionItemBinding, executionItemBinding, this, deviceInfoBuilder)

        executionItemBinding.root.doOnClick {
            val builder = it.tag as CreateSceneDeviceInfoBuilder
            CreateTimingSceneExecutionFragment(
                builder
            ).show(supportFragmentManager, "",
                ExecutionItemUpdateCallback(this@CreateEnvironmentalChangeSceneActivity, builder, executionItemBinding, executionItemBinding))
        }

        viewBinding.contentLayout.indexOfChild(viewBinding.addExecutionLayout)
            .also {
                viewBinding.contentLayout.addView(executionItemBinding.root, it)
                executionItemViewList.add(executionItemBinding.root)
                executionDeviceList.add(deviceInfoBuilder)
            }
    }

    internal fun bindExecutionItem(
        binding: CustomSceneExecutionItemBinding,
        executionItemBinding: CustomSceneExecutionItemBinding,
        activity: CreateEnvironmentalChangeSceneActivity,
        builder: CreateSceneDeviceInfoBuilder
    ) {
        Glide.with(binding.root)
            .load("${MMKW.fileUrl}${builder.deviceType?.devicePic}")
            .into(executionItemBinding.iconIv)
        binding.deviceTypeTextView.text =
            builder.deviceType?.name
        // The label joins property name, a fixed joining word and value name; missing parts appear
        // as the text null.
        binding.executionActionNameTv.text = builder.executionAction?.deviceProName +
                "调到" + builder.executionResult?.name

        binding.removeImageView.doOnClick {
            activity.viewBinding.contentLayout.removeView(executionItemBinding.root)
            activity.executionItemViewList.remove(executionItemBinding.root)
            activity.executionDeviceList.remove(builder)
            activity.checkCanSaveScene()
        }

        binding.root.tag = builder
    }

    companion object {
        private const val EXTRA_SCENE_ID = "EXTRA_SCENE_ID"

        /**
         * Intent for creating a new scene.
         */
        fun launch(context: Context): Intent =
            Intent(context, CreateEnvironmentalChangeSceneActivity::class.java)

        /**
         * Intent for editing the scene with this id.
         */
        fun launch(context: Context, sceneId: String): Intent =
            Intent(context, CreateEnvironmentalChangeSceneActivity::class.java).apply {
                putExtra(EXTRA_SCENE_ID, sceneId)
            }
    }

    /**
     * Leaves without asking only when no condition, action or period has been entered; a typed
     * name alone does not trigger the prompt.
     */
    override fun onBackPressed() {
        if (triggeringConditionList.isEmpty() &&
            executionDeviceList.isEmpty() &&
            saveSceneEnvironmentConfig == null
        ) {
            super.onBackPressed()
        } else {
            bottomDialogHelp.showMessageDialog(message = getString(R.string.config_page_have_not_save_tips),
                doOnConfirm = {
                    super.onBackPressed()
                })
        }
    }
}
