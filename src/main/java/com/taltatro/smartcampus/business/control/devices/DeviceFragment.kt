/*
 * Shows a control screen for one device, identified by fragment arguments. It asks the view model
 * for the device details and, on success, fills in the toolbar title, online status, image and one
 * control view per attribute, chosen by the attribute's dataType. When the user changes a control,
 * it sends a command through sendControlDeviceCommand2. If a command fails, the details are
 * fetched again, so the views are rebuilt from the device's reported state. Subclasses can add a
 * fixed view through generateDeviceContentLayout or replace the per-attribute rendering by
 * overriding onDeviceDetailResultCallback.
 */
package com.taltatro.smartcampus.business.control.devices

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.dialog.BottomDialogHelper
import com.taltatro.smartcampus.base.view.DeviceControlSeekbar
import com.taltatro.smartcampus.base.view.DeviceControlSelector
import com.taltatro.smartcampus.base.view.DeviceControlSpinner
import com.taltatro.smartcampus.base.view.DeviceControlSwitch
import com.taltatro.smartcampus.business.control.DeviceControlViewModel
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.FragmentDeviceControlBinding
import com.taltatro.smartcampus.remote.data.DeviceControlDetails
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class DeviceFragment : Hilt_DeviceFragment() {

    protected val viewBinding by binding(FragmentDeviceControlBinding::inflate)

    protected val viewModel: DeviceControlViewModel by viewModels()

    // Required argument: fails when missing
    protected val productKey: String by lazy {
        arguments?.get("productKey") as? String
            ?: throw IllegalStateException("No intent value for key \"productKey\"")
    }

    // Required argument: fails when missing
    protected val deviceId: String by lazy {
        arguments?.get("deviceId") as? String
            ?: throw IllegalStateException("No intent value for key \"deviceId\"")
    }

    /**
     * Optional. It is passed only to the first details request in collectFlow; the refetch after a
     * failed command passes null instead.
     */
    protected val externalId: String? by lazy {
        arguments?.get("externalId") as? String
    }

    // 设备详情
    protected var deviceDetail: DeviceControlDetails? = null

    /**
     * Lazy because requireContext only works once the fragment is attached, and the
     * string-attribute picker may never be opened.
     */
    protected val bottomDialogHelper by lazy { BottomDialogHelper(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolBar.setDoOnBackClick {
            requireActivity().onBackPressed()
        }

        // The hook's view is added only once, here. It stays only until the first successful
        // details result, because onDeviceDetailResultCallback clears deviceContentLayout before
        // adding attribute views.
        generateDeviceContentLayout()?.also {
            viewBinding.deviceContentLayout.addView(it)
        }
    }

    override fun collectFlow() {
        super.collectFlow()

        // A failed command has already changed the control on screen. Refetching the details and
        // rebuilding the views undoes that change. Example: a switch flipped on whose command
        // fails is rebuilt unchecked if the device still reports "0".
        networkLaunchAndCollect(flow = viewModel.sendControlDeviceCommand2Flow) { uiState ->
            if (uiState is Failure) {
                uiState.e
                toast("操作失败")

                viewModel.fetchDeviceControlDetails(deviceId, null)
            }
        }

        networkLaunchAndCollect(flow = viewModel.fetchDeviceControlDetailsFlow) { uiState ->
            if (uiState is Success) {
                uiState.data.let {
                    deviceDetail = it

                    viewBinding.toolBar.setTitle(it.deviceName ?: "未知设备")

                    viewBinding.onlineStateTextView.apply {
                        isVisible = true
                        // Status 0 and 2 have their own text; any other value, including null, is
                        // shown as online.
                        when (it.deviceStatus) {
                            0 -> {
                                setText(R.string.offline)
                                setTextColor(Color.parseColor("#F36769"))
                            }

                            2 -> {
                                setText(R.string.timeout)
                                setTextColor(Color.parseColor("#FF993C"))
                            }

                            else -> {
                                setText(R.string.online)
                                setTextColor(Color.parseColor("#1EC59F"))
                            }
                        }
                    }
                    // 设备图片
                    Glide.with(requireContext())
                        .load(MMKW.fileUrl + it.devicePic)
                        .into(viewBinding.deviceImageView)


                    // Errors while building the attribute views are caught here and shown as a
                    // toast. Views added before the error stay in the layout. Example: an int32
                    // attribute with an empty values list throws at first(), so the attributes
                    // after it never appear.
                    try {
                        onDeviceDetailResultCallback(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast("设备状态解析异常")
                    }
                }
            }
        }
        // The collectors above are started before this request, so they are in place when the
        // first details result is emitted.
        viewModel.fetchDeviceControlDetails(deviceId, externalId)
    }

    protected open fun onDeviceDetailResultCallback(deviceDetail: DeviceControlDetails) {
        // Clears the whole container, including any view from generateDeviceContentLayout, so each
        // successful fetch rebuilds every control from scratch.
        viewBinding.deviceContentLayout.removeAllViews()

        deviceDetail.attributes?.forEach { attribute ->
            when (attribute.dataType) {
                "string" -> {
                    generateStringAttributeView(attribute)
                }

                "int32" -> {
                    generateIntAttributeView(attribute)
                }

                "double" -> {
                    generateDoubleAttributeView(attribute)
                }

                "enum" -> {
                    generateEnumAttributeView(attribute)
                }

                "bool" -> {
                    generateBoolAttributeView(attribute)
                }

                else -> null
            }?.also { v ->
                viewBinding.deviceContentLayout.addView(v)
            }
        }
    }

    private fun generateEnumAttributeView(attribute: DeviceControlDetails.Attribute): View {
        return DeviceControlSelector(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 12dp margin is converted with the system display metrics, not this context's
                // resources.
                topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                ).toInt()
            }

            onItemSelectedListener = { position, isUserSetting ->
                if (isUserSetting) {
                    try {
                        viewModel.sendControlDeviceCommand2(
                            deviceId,
                            attribute.identifier ?: "",
                            attribute.dataType ?: "",
                            attribute.values!![position].value ?: "",
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast("操作失败")
                    }
                }
            }

            attribute.values?.also { options ->
                setItems(options.map {
                    it.name ?: "未知"
                })
            }

            attribute.value.also { value ->
                setSelect(
                    attribute.values?.indexOfFirst { it.value == value } ?: 0
                )
            }

            setAttributeName(
                attribute.deviceProName ?: "未知属性"
            )
        }
    }

    private fun generateDoubleAttributeView(attribute: DeviceControlDetails.Attribute): View {
        return DeviceControlSeekbar(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                ).toInt()
            }

            // Every progress change reported by the seekbar sends its own command. There is no
            // batching or debouncing in this code.
            setOnSeekbarProgressChangeListener {
                viewModel.sendControlDeviceCommand2(
                    deviceId,
                    attribute.identifier ?: "",
                    attribute.dataType ?: "",
                    it
                )
            }

            attribute.values?.also { options ->
                setMinWithMax(options.first().minValue, options.first().maxValue)
            }

            // The current value is parsed as a Double and cut to the seekbar's Int. Example: "12.5"
            // starts at 12; "12" starts at 12.
            setAttributeValue(attribute.value?.toDoubleOrNull()?.toInt()?:0)

            setAttributeName(attribute.deviceProName ?: "")
        }
    }

    private fun generateIntAttributeView(attribute: DeviceControlDetails.Attribute): View {
        return DeviceControlSeekbar(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                ).toInt()
            }

            setOnSeekbarProgressChangeListener {
                viewModel.sendControlDeviceCommand2(
                    deviceId,
                    attribute.identifier ?: "",
                    attribute.dataType ?: "",
                    it
                )
            }

            attribute.values?.also { options ->
                setMinWithMax(options.first().minValue, options.first().maxValue)
            }

            setAttributeValue(attribute.value?.toIntOrNull()?:0)

            setAttributeName(attribute.deviceProName ?: "")
        }
    }

    private fun generateBoolAttributeView(attribute: DeviceControlDetails.Attribute): View {
        return DeviceControlSwitch(requireContext()).apply {
            setAttribute1Name(attribute.deviceProName ?: "")

            attribute1CheckListener = {
                // The checked state is sent as the string "1" or "0", the same encoding used to
                // set the initial state below.
                viewModel.sendControlDeviceCommand2(
                    deviceId,
                    attribute.identifier ?: "",
                    attribute.dataType ?: "",
                    if (it) "1" else "0"
                )
            }

            viewBinding.attribute1Switch.setChecked(
                attribute.value == "1"
            )
        }
    }

    private fun generateStringAttributeView(attribute: DeviceControlDetails.Attribute): View {
        return DeviceControlSpinner(requireActivity()).apply {
            val attrName = attribute.deviceProName ?: ""
            val options = attribute.values

            setTitle(attrName)
            // Shows the name of the option whose value equals the attribute's current value. If
            // there is no match, or values is null, it shows the unbound text.
            setContentText(options?.find {
                it.value == attribute.value
            }?.name ?: "暂无绑定")

            setContentClickListener {
                // With no options there is nothing to pick, so a toast is shown and no dialog
                // opens. This check makes the later options!! non-null.
                if (options.isNullOrEmpty()) {
                    toast("无选项")
                    return@setContentClickListener
                }

                bottomDialogHelper.showSinglePickerDialog(
                    0,
                    attrName,
                    options!!.map { it.name ?: "" }
                ) { s, index ->
                    val value = options[index].value

                    viewModel.sendControlDeviceCommand2(
                        deviceId,
                        attribute.identifier ?: "",
                        attribute.dataType ?: "",
                        value ?: ""
                    )

                    // The text and bind button are updated right away, without waiting for the
                    // command result. If the command fails, the refetch rebuilds this view from
                    // the server state.
                    setContentText(s)
                    setBindButtonVisible(true)
                }
            }
            // The unbind button is visible only when the current value matches an option with a
            // non-empty name.
            setBindButtonVisible(options?.find {
                it.value == attribute.value
            }?.name.isNullOrEmpty().not())
            setBindButtonClickListener {
                // Unbinding sends an empty value for this identifier. The view then switches
                // straight back to the unbound state.
                viewModel.sendControlDeviceCommand2(
                    deviceId,
                    attribute.identifier ?: "",
                    attribute.dataType ?: "",
                    ""
                )

                setContentText("暂无绑定")
                setBindButtonVisible(false)
            }
        }
    }

    /**
     * Default hook adds nothing. Subclasses return a view that onViewCreated adds to
     * deviceContentLayout once.
     */
    protected open fun generateDeviceContentLayout(): View? {
        return null
    }
}
