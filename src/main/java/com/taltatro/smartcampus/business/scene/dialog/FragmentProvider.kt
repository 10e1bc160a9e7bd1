/*
 * Supplies the same wrapped Fragment on every call, as a () -> Fragment producer.
 */
package com.taltatro.smartcampus.business.scene.dialog

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
