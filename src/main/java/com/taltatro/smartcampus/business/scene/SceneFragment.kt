/*
 * Shows scenes in a tab bar above a pager with no swiping: one page per area type, plus a leading
 * "all" page. collectFlow subscribes to the area-type result, then asks the view model to fetch
 * it. On success it builds the adapter and the tabs. The add button opens scene creation, and an
 * OK result makes every page reload its list.
 */
package com.taltatro.smartcampus.business.scene

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.fragment.BaseNetworkFragment
import com.taltatro.smartcampus.databinding.FragmentSceneBinding
import com.taltatro.smartcampus.remote.data.SceneListTopAreaType
import com.taltatro.smartcampus.vm.SceneViewModel
import com.taltatro.tools.knife.core.binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SceneFragment : Hilt_SceneFragment() {
    private val viewBinding by binding(FragmentSceneBinding::inflate)
    private val viewModel by viewModels<SceneViewModel>()

    private var areaTypeList: List<SceneListTopAreaType> = listOf()
    private lateinit var sceneAdapter: ScenePageAdapter

    // After a scene was created, every page reloads its scene list
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
        if (result.resultCode == Activity.RESULT_OK) {
            // The pager adapter was built on childFragmentManager, so its fragments are the scene
            // pages.
            childFragmentManager.fragments.forEach {
                (it as ScenePageFragment).syncSceneList()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView() {
        super.initView()

        // The top value from the root's callback pads the tab bar and offsets the add button by
        // the same amount.
        setContainerPadding(viewBinding.root) { top, _ ->
            viewBinding.tabLayout.setPadding(0, top, 0, 0)

            val fabLp = viewBinding.addButton.layoutParams as ViewGroup.MarginLayoutParams
            fabLp.topMargin = top
        }

        viewBinding.addButton.setOnClickListener {
            launcher.launch(CreateSceneActivity.launch(requireContext()))
        }

        // Pages change only through the tabs attached below.
        viewBinding.viewPager.isUserInputEnabled = false
    }

    override fun collectFlow() {
        super.collectFlow()
        // Collection is set up before the fetch call at the end of this method.
        viewModel.fetchSceneListTopAreaTypeFlow.networkLaunchAndCollect {
            if (it is Success) {
                areaTypeList = it.data

                viewBinding.apply {
                    sceneAdapter = ScenePageAdapter(it.data, childFragmentManager, lifecycle)
                    viewPager.adapter = sceneAdapter
                    // This keeps every page alive, so the reload loop reaches all of them. For
                    // example, 3 types give 4 pages, and a limit of 3 keeps all the others around
                    // the current one.
                    viewPager.offscreenPageLimit = areaTypeList.size.coerceAtLeast(1)

                    val items = arrayListOf<String>()
                    items.addAll(areaTypeList.map { it.areaTypeName })
                    // Index 0 matches adapter position 0, the unfiltered page. Types [A, B] give
                    // tabs [all, A, B].
                    items.add(0, requireContext().getString(R.string.all))

                    tabLayout.setTabViews(*items.toTypedArray())
                    tabLayout.attach(viewBinding.viewPager)
                }
            }
        }
        viewModel.fetchSceneListTopAreaType()
    }

}
