/*
 * Supplies the three pager pages, each a PersonnelPageFragment built with a category id chosen by
 * its position.
 */
package com.taltatro.smartcampus.business.personnel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PersonnelPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 1 maps to "2" and position 2 maps to "1"; position 0, or any other index, falls
        // back to "3".
        val categoryId = when (position) {
            1 -> "2"
            2 -> "1"
            else -> "3"
        }
        return PersonnelPageFragment(categoryId)
    }
}
