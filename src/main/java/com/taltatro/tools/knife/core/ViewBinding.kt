/*
 * ViewBinding delegates. An activity's binding is inflated with its layoutInflater and set as the
 * content view on first access. A fragment's binding is inflated on first access (from
 * onCreateView, whose return value is its root) and dropped when the fragment's view is destroyed,
 * so that the next view gets a new one.
 */
package com.taltatro.tools.knife.core

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

fun <VB : ViewBinding> Activity.binding(inflate: (LayoutInflater) -> VB): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) {
        inflate(layoutInflater).also { setContentView(it.root) }
    }

fun <VB : ViewBinding> Fragment.binding(inflate: (LayoutInflater) -> VB): ReadOnlyProperty<Fragment, VB> {
    var binding: VB? = null
    return ReadOnlyProperty { fragment, _ ->
        binding ?: inflate(fragment.layoutInflater).also {
            binding = it
            fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                        if (f === fragment) {
                            binding = null
                            fm.unregisterFragmentLifecycleCallbacks(this)
                        }
                    }
                }, false
            )
        }
    }
}
