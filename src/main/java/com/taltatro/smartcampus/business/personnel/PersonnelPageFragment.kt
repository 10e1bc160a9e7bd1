/*
 * Shows one `type` of people as a paged list inside a pull-to-refresh RecyclerView. Requests go
 * through this page's own PersonnelViewModel, so each page's results come back on a
 * fetchPeopleInfoFlow of its own; reloads come through the activity-scoped one. pageIndex is the
 * shared cursor: getData resets it to 1 on refresh, and each successful page moves it on by one.
 * A first-page reload can come from a pull, from reloadFlow, from a school change, or from the
 * detail screen returning an avatar flag.
 */
package com.taltatro.smartcampus.business.personnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltatro.smartcampus.common.base.Doing
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.vm.MainViewModel
import com.taltatro.tools.knife.core.startActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PersonnelPageFragment() : Hilt_PersonnelPageFragment() {

    /**
     * The type goes into the arguments, so a page that the fragment manager rebuilds after a
     * rotation or a process restore keeps it.
     */
    constructor(type: String) : this() {
        arguments = bundleOf("type" to type)
    }

    private val type: String
        get() = requireArguments().getString("type")!!

    /**
     * Activity scope means every page fragment of the same activity shares this view model and its
     * reloadFlow.
     */
    private val personnelViewModel by activityViewModels<PersonnelViewModel>()
    /**
     * Fragment scope gives each page its own fetchPeopleInfoFlow, so one page's states never
     * replace another's.
     */
    private val pageViewModel by viewModels<PersonnelViewModel>()
    private val personnelAdapter = PersonnelAdapter()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * Holds the next page to request; when it is 1, the result replaces the list instead of
     * appending to it.
     */
    private var pageIndex = 1

    /**
     * A missing result intent or missing extra counts as false, so only an explicit true calls
     * reload().
     */
    private val personnelDetailActivityLaunch = startActivityLauncher(this) {
        if (it.data?.getBooleanExtra("EXTRA_UPLOAD_AVATAR", false) == true) {
            personnelViewModel.reload()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        refreshLayout = SwipeRefreshLayout(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setOnRefreshListener {
                getData(true)
            }
        }
        recyclerView = RecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(requireActivity())
            // Opening the detail screen through the launcher lets its result come back to the
            // callback above.
            personnelAdapter.setOnItemClickListener { item, _ ->
                personnelDetailActivityLaunch.launch(PersonnelDetailActivity.getIntent(item))
            }
            // Load-more asks for pageIndex, which has already moved past the last page that
            // arrived.
            personnelAdapter.setOnLoadMoreListener {
                getData(false)
            }
            adapter = personnelAdapter
        }
        refreshLayout.addView(recyclerView)
        return refreshLayout
    }

    override fun collectFlow() {
        super.collectFlow()
        networkLaunchAndCollect(pageViewModel.fetchPeopleInfoFlow) { state ->
            var finish = false
            if (state is Success) {
                val data = state.data
                // Results for other types are dropped, and pageIndex stays unchanged.
                if (data.type != type) {
                    return@networkLaunchAndCollect
                }
                if (pageIndex == 1) {
                    personnelAdapter.setItemList(data.data)
                } else {
                    personnelAdapter.addItemList(data.data)
                }
                personnelAdapter.setLoading(false)
                personnelAdapter.setLoadMoreEnable(data.canLoadMore)
                // For example, page 1 arrives and pageIndex becomes 2, so the next load-more
                // requests page 2.
                pageIndex++
                finish = true
            }
            if (state is Doing) {
                personnelAdapter.setLoading(true)
            }
            if (state is Failure) {
                val e = state.e
                personnelAdapter.setLoading(false)
                finish = true
            }
            // Only Success and Failure end the refresh spinner; Doing leaves it running.
            if (finish) {
                refreshLayout.isRefreshing = false
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                personnelViewModel.reloadFlow.collect {
                    getData(true)
                }
            }
        }
        // Loads the first page as soon as collection is set up.
        getData(true)
        // Reload the first page whenever the school is switched
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.changeSchoolFlow.collect { state ->
                    if (state is Success) {
                        getData(true)
                    }
                }
            }
        }
    }

    private fun getData(refresh: Boolean) {
        if (refresh) {
            pageIndex = 1
        }
        pageViewModel.fetchPeopleInfo(type, pageIndex)
    }

}
