/*
 * The main screen: a bottom navigation bar over five tab fragments. Each tab's fragment is added on
 * its first tap and then kept, hidden and shown again as tabs change. It owns MainViewModel, which
 * the tabs share to hear of a school switch.
 */
package com.taltatro.smartcampus.business

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.control.ControlFragment
import com.taltatro.smartcampus.business.home.HomeFragment
import com.taltatro.smartcampus.business.mine.MineFragment
import com.taltatro.smartcampus.business.personnel.PersonnelFragment
import com.taltatro.smartcampus.business.scene.SceneFragment
import com.taltatro.smartcampus.databinding.ActivityMainBinding
import com.taltatro.smartcampus.vm.MainViewModel
import com.taltatro.tools.knife.core.binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewBinding by binding(ActivityMainBinding::inflate)

    private val mainViewModel: MainViewModel by viewModels()

    private val tabs: Map<Int, () -> Fragment> = mapOf(
        R.id.nav_home to ::HomeFragment,
        R.id.nav_control to ::ControlFragment,
        R.id.nav_scene to ::SceneFragment,
        R.id.nav_personnel to ::PersonnelFragment,
        R.id.nav_mine to ::MineFragment
    )

    override fun initView() {
        super.initView()
        viewBinding.bottomNavigationView.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        // After a recreation the fragment manager has already restored the tabs.
        if (supportFragmentManager.fragments.isEmpty()) {
            showTab(viewBinding.bottomNavigationView.selectedItemId)
        }
    }

    private fun showTab(itemId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(itemId.toString())
        if (fragment == null) {
            transaction.add(R.id.fragment_container, tabs.getValue(itemId)(), itemId.toString())
        } else {
            transaction.show(fragment)
        }
        transaction.commit()
    }

    override fun doOnNetworkActive() {
    }
}
