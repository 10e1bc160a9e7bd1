/*
 * Screen for building a timed scene from a name, one effective time and a list of device execution
 * items, then saving it through the view model. Launched with a scene id, it fetches the stored
 * config, which starts fetchAllConfigData, and once that succeeds parseConfig rebuilds the form
 * using the device type and device info maps filled by the other collectors. The fields
 * sceneTimerConfig, executionDeviceList and executionItemViewList are shared by the dialogs'
 * callbacks, the item views and the parse coroutines. checkCanSaveScene enables saving only when
 * the name, at least one item and a timer config are all present.
 */
package com.taltatro.smartcampus.business.scene

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.base.view.BigToast
import com.taltatro.smartcampus.business.scene.dialog.CreateExecuteTimeFragment
import com.taltatro.smartcampus.business.scene.dialog.CreateTimingSceneExecutionFragment
import com.taltatro.smartcampus.business.scene.helper.CreateSceneDeviceInfoBuilder
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.ActivityCreateTimingSceneBinding
import com.taltatro.smartcampus.databinding.CustomSceneExecutionItemBinding
import com.taltatro.smartcampus.remote.data.SaveSceneTimerConfig
import com.taltatro.smartcampus.remote.data.SceneDeviceInfo
import com.taltatro.smartcampus.vm.CreateTimingSceneViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.intentExtras
import com.taltatro.tools.knife.core.toast
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CreateTimingSceneActivity : Hilt_CreateTimingSceneActivity() {

    companion object {

        private const val EXTRA_SCENE_ID = "EXTRA_SCENE_ID"

        /**
         * Passing a scene id opens the screen in edit mode, and sceneConfigId reads the id back
         * from the intent.
         */
        fun launch(context: Context, sceneId: String): Intent {
            return Intent(context, CreateTimingSceneActivity::class.java).apply {
                putExtra(EXTRA_SCENE_ID, sceneId)
            }
        }

        /**
         * Without the extra, sceneConfigId is null, so nothing is fetched and the form starts
         * empty.
         */
        fun launch(context: Context): Intent {
            return Intent(context, CreateTimingSceneActivity::class.java)
        }
    }

    /**
     * Assigned when the edit-data fetch succeeds, just before fetchAllConfigData is started. It is
     * read by parseConfig once that second fetch succeeds.
     */
    lateinit var editTimingConfig: SaveSceneTimerConfig

    // 是否已解析场景配置
    private var isEditConfigParsed = false

    val viewBinding: ActivityCreateTimingSceneBinding by binding(ActivityCreateTimingSceneBinding::inflate)

    private val viewModel: CreateTimingSceneViewModel by viewModels()

    /**
     * Keyed by device type id and replaced whole on each successful fetch. parseExecutionItem
     * resolves each stored productId through it.
     */
    private var deviceTypeMap: Map<String, UiDataListSceneDeviceType> = mutableMapOf()

    /**
     * Filled with putAll and never cleared, so later fetches add entries or overwrite them by id.
     * parseExecutionItem looks up stored device ids here.
     */
    private val deviceInfoMap: MutableMap<String, UiDataSceneDeviceInfo> = mutableMapOf()

    /**
     * Kept in step with executionItemViewList: every item view is added and removed together with
     * its builder.
     */
    val executionDeviceList: MutableList<CreateSceneDeviceInfoBuilder> = mutableListOf()

    val executionItemViewList: MutableList<ViewGroup> = mutableListOf()

    /**
     * Mirrors the name field and is copied into the config only at save time.
     */
    var sceneName: String = ""

    private val sceneConfigId: String? by intentExtras(EXTRA_SCENE_ID)

    /**
     * Null means no effective time has been set. onEffectiveTimeCreated replaces the whole object,
     * and saving needs it to be non-null.
     */
    var sceneTimerConfig: SaveSceneTimerConfig? = null

    private val bottomDialogHelp: BottomDialogHelper by lazy {
        BottomDialogHelper(this)
    }

    val bigToast: BigToast by lazy {
        BigToast(this)
    }

    val checkDrawable: Drawable? by lazy {
        getDrawable(R.drawable.svg_common_check_24)?.also { it.setTint(Color.WHITE) }
    }

    private val clearDrawable: Drawable? by lazy {
        getDrawable(R.drawable.svg_common_clear_24)?.also { it.setTint(Color.WHITE) }
    }

    /**
     * The edit-data fetch starts here, and doOnNetworkActive starts it again.
     */
    override fun initView() {
        super.initView()
        sceneConfigId?.let {
            viewModel.fetchTimingConfigEditData(it)
        }
        setContainerPadding { top, bottom ->
            viewBinding.toolBar.setPadding(0, top, 0, 0)
            viewBinding.operateLayout.setPadding(0, 0, 0, bottom)
        }
        viewBinding.run {
            nameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    sceneName = s?.toString() ?: ""
                    // A non-empty name re-runs the full check, while an empty name, such as after
                    // the reset's setText(""), turns saving off directly.
                    if (sceneName.isNotEmpty()) {
                        checkCanSaveScene()
                    } else {
                        saveButton.isEnabled = false
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            addEffectiveTimeLayout.doOnClick {
                // Passes null, so this dialog is not given any existing config. Its callback
                // returns the time, a frequency code, its label, the week string and optional
                // custom dates.
                val dialog = CreateExecuteTimeFragment(initTimerConfig = null, block = { time,executionFrequency,executionFrequencyText,week,customStartDate,customEndDate ->
                    onEffectiveTimeCreated(time,executionFrequency,executionFrequencyText,week,customStartDate,customEndDate)
                })
                dialog.show(supportFragmentManager, "CreateExecuteTimeFragment")
            }

            // Clearing the config hides the time row and makes checkCanSaveScene disable saving.
            effectiveTimeRemoveImageView.doOnClick {
                effectiveTimeLayout.isVisible = false
                addEffectiveTimeLayout.isVisible = true
                sceneTimerConfig = null
                checkCanSaveScene()
            }

            effectiveTimeLayout.doOnClick {
                // Unlike the add path, this passes the current config into the dialog.
                val dialog = CreateExecuteTimeFragment(initTimerConfig = sceneTimerConfig, block = { time, executionFrequency, executionFrequencyText, week, customStartDate, customEndDate ->
                    onEffectiveTimeCreated(time,executionFrequency,executionFrequencyText,week,customStartDate,customEndDate)
                })
                dialog.show(supportFragmentManager, "CreateExecuteTimeFragment")
            }

            addExecutionLayout.doOnClick {
                // Opened with no builder. On completion, the new builder becomes an item and
                // saving is re-checked.
                val dialog = CreateTimingSceneExecutionFragment()
                dialog.show(supportFragmentManager, "", doOnConfirm = { builder ->
                    addExecutionItem(builder)
                    checkCanSaveScene()
                })
            }

            // Maps only complete builders to SceneDeviceInfo. The selected devices are joined by
            // commas, for example ids "a" and "b" give "a,b", which parseExecutionItem later
            // splits back apart.
            saveButton.doOnClick {
                // Incomplete execution items are skipped
                val creatorBuilderList = executionDeviceList.asSequence().map { builder ->
                    val deviceType = builder.deviceType
                    val executionAction = builder.executionAction
                    val executionResult = builder.executionResult
                    if (deviceType == null || executionAction == null || executionResult == null) {
                        null
                    } else {
                        builder.build()
                    }
                }.filter { it != null }.map { it!! }.toList()
                // The button is enabled only through checkCanSaveScene, which requires this
                // config. The items, the id (null when creating) and the current name overwrite
                // the config's fields before it is sent.
                sceneTimerConfig!!.run {
                    deviceInfos = creatorBuilderList
                    id = sceneConfigId
                    sceneName = this@CreateTimingSceneActivity.sceneName
                }
                viewModel.saveSceneTimerConfig(sceneTimerConfig!!)
            }

            resetButton.doOnClick {
                // After confirmation, removes every item view and clears both lists, the config
                // and the name.
                bottomDialogHelp.showMessageDialog(getString(R.string.whether_to_reset_the_conditions_that_have_been_set),doOnConfirm = {
                    executionItemViewList.forEach { viewBinding.contentLayout.removeView(it) }
                    executionItemViewList.clear()
                    executionDeviceList.clear()
                    sceneTimerConfig = null
                    effectiveTimeLayout.isVisible = false
                    addEffectiveTimeLayout.isVisible = true
                    nameEditText.setText("")
                    viewBinding.saveButton.isEnabled = false
                })
            }
        }
    }

    override fun doOnNetworkActive() {
        // Refetches the edit data when the network becomes active, mirroring the call in initView,
        // until the stored scene has been parsed once.
        if (isEditConfigParsed) return
        sceneConfigId?.let {
            viewModel.fetchTimingConfigEditData(it)
        }
    }

    fun checkCanSaveScene() {
        // Posts to the main thread, so the parse coroutines on Dispatchers.Default can call this.
        // The button state is updated later on the main thread, not inside the caller.
        lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.saveButton.isEnabled = sceneName.isNotEmpty() && executionDeviceList.isNotEmpty() && sceneTimerConfig != null
        }
    }

    fun addExecutionItem(builder: CreateSceneDeviceInfoBuilder) {
        // Inflated with attachToRoot false so it can be inserted at a chosen index below.
        val executionItemViewBinding = CustomSceneExecutionItemBinding.inflate(
            layoutInflater,
            viewBinding.contentLayout,
            false
        ).apply {
            bindExecutionItem(this, this, this@CreateTimingSceneActivity, builder)
        }
        executionItemViewBinding.root.doOnClick {
            // Reads the builder from the view tag rather than the captured one, because an edit
            // replaces it. On completion the new builder takes the old one's place in the list
            // and the row is rebound.
            val tag = it.tag as CreateSceneDeviceInfoBuilder
            val dialog = CreateTimingSceneExecutionFragment(tag)
            dialog.show(supportFragmentManager, "", doOnConfirm = ExecutionItemReplaceAction(
                this@CreateTimingSceneActivity, tag, executionItemViewBinding, executionItemViewBinding))
        }
        viewBinding.run {
            // Execution items are placed right above the "add execution" entry
            val index = contentLayout.indexOfChild(addExecutionLayout)
            contentLayout.addView(executionItemViewBinding.root, index)
            executionItemViewList.add(executionItemViewBinding.root)
            executionDeviceList.add(builder)
        }
    }

    /**
     * Every caller passes the same binding for both binding parameters. The remove handler
     * captures the builder given at bind time, and each rebind installs a new handler with the new
     * builder.
     */
    internal fun bindExecutionItem(
        executionItemBinding: CustomSceneExecutionItemBinding,
        itemViewBinding: CustomSceneExecutionItemBinding,
        activity: CreateTimingSceneActivity,
        builder: CreateSceneDeviceInfoBuilder
    ) {
        with(executionItemBinding) {
            // The icon URL is MMKW.fileUrl with the device type's devicePic appended. The label
            // joins the action's property name with the result's name.
            Glide.with(root)
                .load(MMKW.fileUrl + builder.deviceType?.devicePic)
                .into(itemViewBinding.iconIv)
            deviceTypeTextView.text = builder.deviceType?.name
            executionActionNameTv.text =
                "${builder.executionAction?.deviceProName}调到${builder.executionResult?.name}"
            executionItemBinding.removeImageView.doOnClick {
                activity.viewBinding.contentLayout.removeView(itemViewBinding.root)
                activity.executionItemViewList.remove(itemViewBinding.root)
                activity.executionDeviceList.remove(builder)
                activity.checkCanSaveScene()
            }

            // The tag is what the row's click handler reads to find its current builder.
            root.tag = builder
        }
    }


    override fun collectFlow() {
        super.collectFlow()
        networkLaunchAndCollect(viewModel.fetchListExecuteDeviceTypeFlow) {
            if (it is Success) {
                val data = it.data
                // An empty result still replaces the map, after showing a toast.
                if (data.isEmpty()) {
                    toast(R.string.device_type_is_empty)
                }
                deviceTypeMap = data.associateBy { it.id }
            }
        }
        networkLaunchAndCollect(viewModel.fetchSceneExecuteDeviceInfoListFlow) {
            if (it is Success) {
                val data = it.data
                deviceInfoMap.putAll(data.associateBy { it.id })
            }
        }
        networkLaunchAndCollect(viewModel.saveSceneTimerConfigFlow) {
            when (it) {
                is Success -> {
                    // Waits until the activity is resumed before showing the toast, then reports
                    // RESULT_OK and finishes the activity when the toast is over.
                    lifecycleScope.launchWhenResumed {
                        showSaveSuccessThenFinish()
                    }
                }
                is Failure -> {
                    bigToast.show(
                        this@CreateTimingSceneActivity,
                        getString(R.string.operate_failure),
                        clearDrawable,
                        800
                    )
                }
                else -> {
                }
            }
        }
        // Stores the fetched config, then starts the fetch whose success triggers parsing.
        networkLaunchAndCollect(viewModel.fetchTimerConfigEditDataFlow) {
            if (it is Success) {
                editTimingConfig = it.data
                viewModel.fetchAllConfigData(it.data.deviceInfos.map { info -> info.productId })
            }
        }
        networkLaunchAndCollect(viewModel.fetchAllConfigDataFlow) {
            if (it is Success) {
                // Any exception thrown while parsing is printed and shown as a toast, so it does
                // not propagate out of the collector.
                try {
                    parseConfig(editTimingConfig)
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast("解析场景配置失败")
                }
            }
        }
    }

    private fun parseConfig(s: SaveSceneTimerConfig) {
        sceneTimerConfig = s
        isEditConfigParsed = true
        // Setting the text fires the TextWatcher, which updates sceneName.
        viewBinding.nameEditText.setText(s.sceneName)
        // Execution items and execution time are parsed concurrently off the main thread
        lifecycleScope.launch {
            // The two children run in parallel on Dispatchers.Default, and each switches to the
            // main thread for its view work.
            launch(Dispatchers.Default) {
                parseExecutionItem(s)
            }
            launch(Dispatchers.Default) {
                parseExecutionTime(s)
            }
        }
    }

    /**
     * Skips a stored item when its product id has no known device type or none of its device ids
     * is known. The action is the first matching attribute of the first resolved device.
     */
    suspend fun parseExecutionItem(config: SaveSceneTimerConfig) {
        for (info in config.deviceInfos) {
            val builder = CreateSceneDeviceInfoBuilder()
            val deviceType = deviceTypeMap[info.productId] ?: continue
            builder.deviceType = deviceType
            val deviceIds = info.deviceId.split(",")
            builder.sceneDeviceList =
                deviceIds.mapNotNull { deviceId -> deviceInfoMap[deviceId] }.toMutableList()
            if (builder.sceneDeviceList.isEmpty()) {
                continue
            }
            builder.executionAction =
                builder.sceneDeviceList.first().attributes.find { info.deviceProName == it.deviceProName }
            val executionAction = builder.executionAction
            executionAction?.apply {
                // For "double" and "int32", a copy of the first value holds the stored value, so a stored value "26" shows as "26". For "bool" and "enum", the
                // value whose value matches is chosen. Any other type leaves the result null.
                builder.executionResult = when (dataType) {
                    "double", "int32" -> {
                        values.firstOrNull()?.copy(name = info.deviceProValue, value = info.deviceProValue)
                    }
                    "bool", "enum" -> {
                        values.find { info.deviceProValue == it.value }
                    }
                    else -> null
                }
            }
            withContext(Dispatchers.Main) {
                // addExecutionItem touches views and the shared lists, so it runs on the main
                // thread.
                addExecutionItem(builder)
            }
        }
        checkCanSaveScene()
    }

    suspend fun parseExecutionTime(config: SaveSceneTimerConfig) {
        val executionFrequency = config.executionFrequency
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Codes 0 to 5 map to labels. Code 4 shows the week string itself, and any other code
        // gives an empty label.
        val executionFrequencyText = when (config.executionFrequency) {
            0 -> getString(R.string.only_one_times)
            1 -> getString(R.string.everyday)
            2 -> getString(R.string.workday)
            3 -> getString(R.string.weekday)
            4 -> config.week.orEmpty()
            5 -> getString(R.string.custom)
            else -> ""
        }
        // Dates are parsed with the pattern yyyy-MM-dd, and a null or unparseable string gives a
        // null Date.
        val customStartDate = config.customStartDate?.let {
            runCatching { sdf.parse(it) }.getOrNull()
        }
        val customEndDate = config.customEndDate?.let {
            runCatching { sdf.parse(it) }.getOrNull()
        }
        withContext(Dispatchers.Main) {
            // This call builds a new sceneTimerConfig from these values, replacing the one
            // parseConfig assigned.
            onEffectiveTimeCreated(config.openTime.orEmpty(),config.executionFrequency,executionFrequencyText,config.week.orEmpty(),customStartDate,customEndDate)
        }
        checkCanSaveScene()
    }

    fun onEffectiveTimeCreated(
        time: String,
        executionFrequency: Int,
        executionFrequencyText: String,
        week: String,
        customStartDate: Date?,
        customEndDate: Date?,
    ) {
        // A null date gives an empty string instead of a formatted one.
        val startDate = customStartDate?.let { DateUtils.toDate(it) }.orEmpty()
        val endDate = customEndDate?.let { DateUtils.toDate(it) }.orEmpty()
        // The constructor arguments are positional: end date, start date, an empty device list,
        // frequency, null, time, an empty string, the current name, the school id and week. The
        // device list and name are filled in again at save time.
        sceneTimerConfig = SaveSceneTimerConfig(
            endDate,
            startDate,
            emptyList(),
            executionFrequency,
            null,
            time,
            "",
            sceneName,
            MMKW.schoolId,
            week
        )
        viewBinding.run {
            effectiveTimeTextView.text = time
            executionFrequencyTextView.text = executionFrequencyText
            effectiveTimeLayout.isVisible = true
            addEffectiveTimeLayout.isVisible = false
        }
        checkCanSaveScene()
    }

    override fun onBackPressed() {
        // Leaves directly only when there are no items and no effective time. A typed name alone
        // does not trigger the confirmation dialog.
        if (executionDeviceList.isEmpty() && sceneTimerConfig == null) {
            super.onBackPressed()
        } else {
            bottomDialogHelp.showMessageDialog(getString(R.string.config_page_have_not_save_tips),
                doOnConfirm = {
                    super.onBackPressed()
                })
        }
    }
}
