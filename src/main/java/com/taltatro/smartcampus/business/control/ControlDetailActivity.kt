/*
 * Shows the control screen for one device. A caller builds the Intent with launch, which stores
 * the product key, the device id and an optional external id as extras. The activity reads these
 * back lazily. initView copies them into the argument bundle of a DeviceFragment and adds that
 * fragment to the container.
 */
package com.taltatro.smartcampus.business.control

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltatro.smartcampus.business.control.devices.DeviceFragment
import com.taltatro.smartcampus.databinding.ActivityControlDetailBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ControlDetailActivity : Hilt_ControlDetailActivity() {

    private val viewBinding by binding(ActivityControlDetailBinding::inflate)
    private lateinit var fragment: DeviceFragment

    /**
     * Each extra is read once, on first access. as? String gives null when the extra is missing or
     * is not a String.
     */
    private val productKey by lazy { intent.extras?.get(EXTRA_PRODUCT_KEY) as? String }
    private val deviceId by lazy { intent.extras?.get(EXTRA_DEVICE_ID) as? String }
    private val externalId by lazy { intent.extras?.get(EXTRA_EXTERNAL_ID) as? String }


    override fun doOnNetworkActive() {
    }

    override fun initView() {
        super.initView()
        setContainerPadding { top, bottom ->
            viewBinding.fragmentContainer.setPadding(0, top, 0, bottom)
        }
        // Without a product key no fragment is added, and the container stays empty.
        productKey?.let {
            try {
                fragment = createFragment(it)
                val bundle = Bundle()
                // The fragment receives these plain argument names, not the EXTRA_ keys used on
                // the Intent.
                bundle.putString("productKey", productKey)
                bundle.putString("deviceId", deviceId)
                externalId?.let { v ->
                    bundle.putString("externalId", v)
                }
                fragment.arguments = bundle
                supportFragmentManager.beginTransaction().add(viewBinding.fragmentContainer.id, fragment).commit()
            } catch (e: Exception) {
                // If building or adding the fragment throws, a toast reports an invalid device
                // type and the activity backs out.
                toast("非法设备类型")
                onBackPressed()
            } catch (e: NotImplementedError) {
                // NotImplementedError is an Error, not an Exception. The first catch does not take
                // it, so it gets its own message.
                toast("没有实现")
                onBackPressed()
            }
        }
    }

    private fun createFragment(productKey: String): DeviceFragment {
        return DeviceFragment()
    }

    companion object {

        private const val EXTRA_PRODUCT_KEY = "EXTRA_PRODUCT_KEY"
        private const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"
        private const val EXTRA_EXTERNAL_ID = "EXTRA_EXTERNAL_ID"

        /**
         * This only builds the Intent, and the caller must start it. externalId is stored only
         * when it is non-null, so the lazy read then yields null.
         */
        fun launch(context: Context, productKey: String, deviceId: String, externalId: String? = null): Intent {
            val intent = Intent(context, ControlDetailActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_KEY, productKey)
            intent.putExtra(EXTRA_DEVICE_ID, deviceId)
            externalId?.let {
                intent.putExtra(EXTRA_EXTERNAL_ID, it)
            }
            return intent
        }
    }
}
