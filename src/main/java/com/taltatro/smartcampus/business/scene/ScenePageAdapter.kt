/*
 * Supplies the pager's pages. Position 0 is an unfiltered scene page, and each later position
 * shows one area type.
 */
package com.taltatro.smartcampus.business.scene

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltatro.smartcampus.remote.data.SceneListTopAreaType

class ScenePageAdapter(
    private val areaTypeList: List<SceneListTopAreaType>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = areaTypeList.size + 1

    override fun createFragment(position: Int): Fragment {
        // Position 2 gives index 1, so areaTypeList[1]. Position 0 gives index -1 and falls to the
        // no-argument page.
        val index = position - 1
        return if (index >= 0 && index < areaTypeList.size) {
            ScenePageFragment(areaTypeList[index])
        } else {
            ScenePageFragment()
        }
    }
}
