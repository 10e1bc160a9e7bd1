/*
 * Hosts a three-tab pager of people lists and an overlay search view whose results come from the
 * view model. Typed search text goes through SearchComponents to fetchPeopleInfo, and the flow
 * collected in collectFlow is passed back into SearchComponents for display. Tapping a result
 * opens the detail screen; if that screen returns the avatar-upload extra, the view model and the
 * search results both reload. The back-press callback is enabled only while the search view is
 * showing, so back closes the search first.
 */
package com.taltatro.smartcampus.business.personnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.other.SearchComponents
import com.taltatro.smartcampus.base.component.search.SearchView
import com.taltatro.smartcampus.databinding.FragmentPersonnelBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.startActivityLauncher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonnelFragment : Hilt_PersonnelFragment() {

    private val viewBinding by binding(FragmentPersonnelBinding::inflate)

    private val pageAdapter by lazy { PersonnelPageAdapter(childFragmentManager, lifecycle) }

    private val personnelViewModel: PersonnelViewModel by activityViewModels()

    /**
     * Runs when the detail activity finishes; a result without the extra set to true, including
     * one with no intent, leaves the data untouched.
     */
    private val personnelDetailActivityLaunch = startActivityLauncher {
        if (it.data?.getBooleanExtra("EXTRA_UPLOAD_AVATAR", false) == true) {
            personnelViewModel.reload()
            searchComponents.fetchDate()
        }
    }

    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // Disables itself before acting so that the forwarded onBackPressed below goes to
                // the next handler instead of coming back here.
                isEnabled = false
                if (viewBinding.searchView.isShowing) {
                    viewBinding.searchView.dismiss()
                } else {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Assigned in initView; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchComponents: SearchComponents<Personnel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.root

    override fun initView() {
        super.initView()
        with(viewBinding) {
            setContainerPadding(viewBinding.root, true, false)
            viewPager.apply {
                // Swipe paging is off, and a limit of 3 keeps all three pages alive once they have
                // been created.
                isUserInputEnabled = false
                adapter = pageAdapter
                offscreenPageLimit = 3
            }
            tabLayout.apply {
                setTabViews(R.string.all, R.string.teacher, R.string.student)
                attach(viewPager)
            }
            searchComponents = SearchComponents(
                activity = requireActivity(),
                searchView = searchView,
                contentAdapter = PersonnelAdapter().apply {
                    setOnItemClickListener { data, _ ->
                        personnelDetailActivityLaunch.launch(PersonnelDetailActivity.getIntent(data))
                    }
                },
                searchViewType = SearchView.SEARCH_TYPE_PERSONNEL
            )
            searchComponents.apply {
                setCanLoadMore(true)
                // The search always queries category "3", the same id the adapter gives the first
                // tab, with the typed text and a page number starting at 1.
                setFetchSearchData { page, content ->
                    personnelViewModel.fetchPeopleInfo("3", content, page)
                }
            }
            searchIv.doOnClick {
                showSearchView()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun collectFlow() {
        super.collectFlow()

        networkLaunchAndCollect(personnelViewModel.fetchPeopleInfoWithNameFlow) {
            searchComponents.setUiState(it, { data -> data.data })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Closing the search on hide also disables the back callback, so neither stays active
        // while another screen is in front.
        if (hidden) {
            dismissSearchView()
        }
    }

    private fun showSearchView() {
        if (!viewBinding.searchView.isShowing) {
            backPressedCallback.isEnabled = true
            viewBinding.searchView.show()
        }
    }

    private fun dismissSearchView() {
        if (viewBinding.searchView.isShowing) {
            backPressedCallback.isEnabled = false
            viewBinding.searchView.dismiss()
        }
    }
}
