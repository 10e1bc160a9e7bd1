/*
 * Shows a pull-to-refresh list of scenes for an optional area type, with an empty-state view
 * stacked under the list. Each reload calls SceneViewModel.fetchListScene with the area type id,
 * and the result arrives on fetchListSceneFlow, where it is filtered and mapped into SceneAdapter
 * items. A reload is triggered by a pull gesture, a successful school change on the
 * activity-scoped MainViewModel, an OK result from a create or edit screen, or syncSceneList.
 * Toggling and deleting go through the view model, and their result flows update the adapter
 * directly. The collectors use the lateinit views and adapter built in onCreateView, so that
 * method must have run first.
 */
package com.taltatro.smartcampus.business.scene

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.SceneAdapter
import com.taltatro.smartcampus.base.data.UiDataListScene
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.fragment.BaseNetworkFragment
import com.taltatro.smartcampus.databinding.IncludeHaveNotSceneBinding
import com.taltatro.smartcampus.remote.data.SceneListTopAreaType
import com.taltatro.smartcampus.vm.MainViewModel
import com.taltatro.smartcampus.vm.SceneViewModel
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 场景-分页
 */
@AndroidEntryPoint
class ScenePageFragment() : Hilt_ScenePageFragment() {

    /**
     * The area type's id goes into the arguments, so a page that the fragment manager rebuilds
     * after a rotation or a process restore keeps its filter; the page without one shows all.
     */
    constructor(type: SceneListTopAreaType) : this() {
        arguments = bundleOf("areaTypeId" to type.areaTypeId)
    }

    private val areaTypeId: String?
        get() = arguments?.getString("areaTypeId")

    private lateinit var refreshLayout: SwipeRefreshLayout

    private val mainViewModel: MainViewModel by activityViewModels()

    private val viewModel: SceneViewModel by viewModels()

    private lateinit var recyclerView: RecyclerView

    lateinit var sceneAdapter: SceneAdapter

    private val haveNotSceneViewBinding by binding(IncludeHaveNotSceneBinding::inflate)

    /**
     * Registered as a field so that it exists before the fragment is created, as AndroidX
     * requires. Only a RESULT_OK reply triggers a reload with the same area id; a cancelled create
     * or edit screen leaves the list unchanged.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.fetchListScene(areaTypeId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        refreshLayout = SwipeRefreshLayout(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnRefreshListener {
                getData()
            }
        }
        sceneAdapter = SceneAdapter(
            onEnableCheckChangeListener = { id, enable ->
                viewModel.enableScene(id, enable)
            },
            onDeleteClickListener = { id ->
                viewModel.deleteScene(id)
            }
        )
        // Opens the matching editor for the clicked scene id; any other scene type does nothing.
        sceneAdapter.setOnItemClickListener { item, _ ->
            when (item.sceneType) {
                SceneAdapter.SceneType.TIMING -> {
                    launcher.launch(CreateTimingSceneActivity.launch(requireContext(), item.sceneId))
                }
                SceneAdapter.SceneType.ENVIRONMENTAL_CHANGE -> {
                    launcher.launch(CreateEnvironmentalChangeSceneActivity.launch(requireContext(), item.sceneId))
                }
                else -> {}
            }
        }
        recyclerView = RecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = sceneAdapter
        }
        // The empty-state view is added first so that it sits beneath the list. The visibility
        // toggles in setSceneList and the delete collector decide which of the two is shown.
        val frameLayout = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(haveNotSceneViewBinding.root)
            addView(recyclerView)
        }
        haveNotSceneViewBinding.createSceneButton.doOnClick {
            launcher.launch(CreateSceneActivity.launch(requireContext()))
        }
        refreshLayout.addView(frameLayout)
        return refreshLayout
    }

    private fun getData() {
        viewModel.fetchListScene(areaTypeId)
    }

    override fun collectFlow() {
        super.collectFlow()
        val changeSchoolFlow = mainViewModel.changeSchoolFlow
        lifecycle.coroutineScope.launch {
            // Collection starts once the fragment reaches CREATED and is cancelled when it is
            // destroyed. Only a Success school change triggers a reload.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                changeSchoolFlow.collect {
                    if (it is Success) {
                        getData()
                    }
                }
            }
        }

        viewModel.fetchListSceneFlow.networkLaunchAndCollect {
            val isSuccess = it is Success
            if (it is Success) {
                val data = it.data
                setSceneList(data)
            }
            // The spinner stops only on Success or Failure, so other states leave it running.
            if (isSuccess || it is Failure) {
                refreshLayout.isRefreshing = false
            }
        }

        val fetchEnableSceneFailedFlow = viewModel.fetchEnableSceneFailedFlow
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                fetchEnableSceneFailedFlow.collect {
                    // Each emission sets the switch of the scene with that id to the emitted
                    // enable value, with no reload.
                    sceneAdapter.updateEnable(it.sceneId, it.enable)
                }
            }
        }

        viewModel.fetchDeleteSceneFlow.networkLaunchAndCollect {
            // 删除成功后从本地列表移除对应场景
            if (it is Success) {
                val data = it.data
                sceneAdapter.delete(data)
                // Visibility is recomputed from the adapter's remaining items, so deleting the
                // last scene brings back the empty-state view.
                haveNotSceneViewBinding.emptyDataLayout.visibility = if (sceneAdapter.itemList.isEmpty()) View.VISIBLE else View.GONE
                recyclerView.visibility = if (sceneAdapter.itemList.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        // Runs after every collector is attached, so the first list result has a receiver.
        getData()
    }

    private fun setSceneList(result: List<UiDataListScene>) {
        // Visibility is based on the unfiltered result. A response holding only scene types other
        // than 1 or 2 therefore shows an empty list instead of the empty-state view.
        haveNotSceneViewBinding.emptyDataLayout.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE
        // Keeps only types 1 and 2, which makes the throwing branch below unreachable. For
        // example, sceneType 2 with flgEnable 1 becomes a TIMING item with icon ic_scene_type_1
        // and its switch on.
        sceneAdapter.setItemList(result.asSequence().filter { it.sceneType == 1 || it.sceneType == 2 }.map {
            val drawable = when (it.sceneType) {
                1 -> requireActivity().getDrawable(R.drawable.ic_scene_type_0)
                2 -> requireActivity().getDrawable(R.drawable.ic_scene_type_1)
                else -> null
            }
            val sceneType = when (it.sceneType) {
                1 -> SceneAdapter.SceneType.ENVIRONMENTAL_CHANGE
                2 -> SceneAdapter.SceneType.TIMING
                else ->  throw Exception()
            }
            SceneAdapter.Item(it.id, it.sceneName, drawable, sceneType, it.flgEnable == 1, it.deviceInfos.map { it.devicePic })
        }.toList())
    }

    /**
     * Lets other code force a reload for this page's area type.
     */
    fun syncSceneList() {
        getData()
    }
}
