/*
 * Provides an overlay search panel with a text field, a history of recent queries shown as tabs, a
 * suggestion list and a result list. Setting type loads that category's saved history from
 * SearchHistory as JSON. Submitting a non-blank query from the keyboard calls onSearchListener,
 * then moves the query to the front of that history and writes it back. show() and dismiss() fade
 * the panel in and out over 300 ms. dismiss() also empties the field, which through the text
 * watcher hides the clear icon and the results, and callers make results visible again with
 * showSearchResult().
 */
package com.taltatro.smartcampus.base.component.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.common.util.GsonUtils
import com.taltatro.smartcampus.databinding.CustomSearchBinding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.hideKeyboard
import com.taltatro.tools.knife.core.showKeyboard

class SearchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): FrameLayout(context, attributeSet,defStyle) {

    /**
     * Receives the query exactly as typed, including surrounding spaces; blank queries never reach
     * it.
     */
    interface OnSearchListener {

        fun search(content: String)
    }


    var onSearchListener: OnSearchListener? = null

    private val searchHistoryTabsAdapter: SearchHistoryTabsAdapter by lazy { SearchHistoryTabsAdapter() }

    /**
     * Holds at most eight queries, newest first. The same instance is handed to the tabs adapter,
     * and it is replaced whenever type is set.
     */
    private var searchHistory = ArrayList<String>()

    private val viewBinding: CustomSearchBinding
    var emptyDataComponents: EmptyDataComponents
    init {
        isFocusable = true
        isClickable = true
        viewBinding = CustomSearchBinding.inflate(LayoutInflater.from(context),this, true)
        emptyDataComponents = EmptyDataComponents(viewBinding.root, viewBinding.searchResultRv)
        // Starts hidden: dismiss() fades to transparent and sets GONE when the fade ends. The text
        // watcher is added further down, so the field clearing done here does not reach it.
        dismiss()
        with(viewBinding.searchHistoryRv) {
            val dp8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
            addItemDecoration(SpaceItemDecoration(dp8))
            layoutManager = FlowLayoutManager()
            with(searchHistoryTabsAdapter) {

                // Tapping a history tab only fills the field, puts the cursor at the end and
                // raises the keyboard; the user must still submit to search.
                onItemClickListener = { content, _ ->
                    with(viewBinding.searchEt) {
                        setText(content)
                        setSelection(content.length)
                        requestFocus()
                        showKeyboard(this)
                    }

                }
            }
            adapter = searchHistoryTabsAdapter
        }

        with(viewBinding.searchMatchRv) {
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            val drawable =
                ColorDrawable(ContextCompat.getColor(context, R.color.divide_color))
            itemDecoration.setDrawable(drawable)
            addItemDecoration(itemDecoration)
            isVisible = false
        }
        with(viewBinding.searchEt) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null sequence also shows the icon, because null != true evaluates to true.
                    viewBinding.searchEtCloseIv.isVisible = s?.isEmpty() != true
                    // Any edit hides the results until showSearchResult() is called again.
                    viewBinding.searchResultRv.isVisible = false
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                // Returning true consumes every editor action, not only search, so no default
                // action handling follows.
                return@setOnEditorActionListener true
            }

        }
        viewBinding.searchEtCloseIv.doOnClick {
            viewBinding.searchEt.setText("")
        }
        viewBinding.cancelBtn.doOnClick {
            dismiss()
        }
    }

    var isShowing = false

    val searchResultRecyclerView: RecyclerView
    get() = viewBinding.searchResultRv

    private fun search() {
        hideKeyboard(this)
        // The blank check trims, but the untrimmed text is what the listener receives and what
        // history stores. The listener runs before history is updated.
        viewBinding.searchEt.text?.toString()?.let { content ->
            if (content.trim().isEmpty()) return
            onSearchListener?.search(content)
            updateSearchHistory(content)
        }
    }

    private fun updateSearchHistory(content: String) {
        // A repeated query is moved to the front, and the others keep their order. With history
        // [a, b, c], searching c gives [c, a, b].
        if (searchHistory.contains(content)) {
            searchHistory.remove(content)
            searchHistory.add(0, content)
        } else {
            // At eight entries the oldest is dropped before inserting, so the list never exceeds
            // eight.
            if (searchHistory.size >= 8) {
                searchHistory.removeLast()
            }
            searchHistory.add(0,content)
        }
        searchHistoryTabsAdapter.setItemList(searchHistory)
        val searchHistoryStr = GsonUtils.toJson(searchHistory)
        // Each type writes to its own SearchHistory property, matching the type setter below. A
        // type outside these eight is kept in memory only and never saved.
        when(type) {

            SEARCH_TYPE_PERSONNEL -> {
                SearchHistory.personnel = searchHistoryStr
            }
            SEARCH_TYPE_VISITOR -> {
                SearchHistory.statusAlert = searchHistoryStr
            }
            SEARCH_TYPE_EPIDEMIC -> {
                SearchHistory.epidemicPrevention = searchHistoryStr
            }

            SEARCH_TYPE_ENVIRONMENT -> {
                SearchHistory.environment = searchHistoryStr
            }

            SEARCH_TYPE_SECURITY -> {
                SearchHistory.security = searchHistoryStr
            }
            SEARCH_TYPE_ATTENDANCE -> {
                SearchHistory.attendance = searchHistoryStr
            }

            SEARCH_TYPE_ENERGY_CONSUMPTION -> {
                SearchHistory.energyConsumption = searchHistoryStr
            }
            SEARCH_TYPE_DEVICE_CONTROL -> {
                SearchHistory.deviceControl = searchHistoryStr
            }
        }
    }

    fun show() {
        alpha = 0f
        visibility = VISIBLE
        // setListener(null) removes the listener left by dismiss(). ViewPropertyAnimator keeps a
        // listener between animations, so otherwise that listener would set GONE at the end of
        // this fade-in.
        animate().alpha(1f).setDuration(300).setListener(null).start()
        isShowing = true
        with(viewBinding.searchEt) {
            setSelection(text?.toString()?.length ?: 0)
            requestFocus()
            // The keyboard opens after 500 ms only if no dismiss() came in between.
            postDelayed({
                if (isShowing) showKeyboard(this)
            }, 500)
        }

    }

    fun dismiss() {
        animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
            }
        }).start()
        // isShowing turns false at once, while the view stays VISIBLE for the 300 ms fade.
        isShowing = false
        hideKeyboard(this)
        clear()
    }

    /**
     * The initializer writes the backing field without calling the setter, so history stays empty
     * until type is assigned. Assigning it, even to the default, loads the saved history, and
     * unknown values give an empty list.
     */
    var type: Int = SEARCH_TYPE_PERSONNEL
        set(value) {
            field = value
            when(value) {

                SEARCH_TYPE_PERSONNEL -> {
                    searchHistory =
                        GsonUtils.fromJson(SearchHistory.personnel)
                            ?: ArrayList()
                }

                SEARCH_TYPE_VISITOR -> {
                    searchHistory =
                        GsonUtils.fromJson(SearchHistory.statusAlert)
                            ?: ArrayList()
                }

                SEARCH_TYPE_EPIDEMIC -> {
                    searchHistory =
                        GsonUtils.fromJson(SearchHistory.epidemicPrevention)
                            ?: ArrayList()
                }

                SEARCH_TYPE_ENVIRONMENT -> {
                    searchHistory =
                        GsonUtils.fromJson(SearchHistory.environment)
                            ?: ArrayList()
                }

                SEARCH_TYPE_SECURITY -> {
                    searchHistory =
                        GsonUtils.fromJson(SearchHistory.security)
                            ?: ArrayList()
                }

                SEARCH_TYPE_ATTENDANCE -> {
                    searchHistory =
                        GsonUtils.fromJson(SearchHistory.attendance)
                            ?: ArrayList()
                }

                SEARCH_TYPE_ENERGY_CONSUMPTION -> {
                    searchHistory =
                        GsonUtils.fromJson(SearchHistory.energyConsumption)
                            ?: ArrayList()
                }
                SEARCH_TYPE_DEVICE_CONTROL -> {
                    searchHistory =
                        GsonUtils.fromJson(SearchHistory.deviceControl)
                            ?: ArrayList()
                }
                else -> {
                    searchHistory = ArrayList()
                }
            }
            searchHistoryTabsAdapter.setItemList(searchHistory)
        }

    fun showSearchResult() {
        viewBinding.searchResultRv.isVisible = true
    }

    fun setPaddingTopAndBottom(top: Int, bottom: Int) {
        // Left and right padding are taken from this SearchView itself, not from the root being
        // padded.
        viewBinding.root.setPadding(paddingLeft, top, paddingRight, bottom)
    }

    /**
     * Returns the raw, untrimmed text, or null when the field has no Editable.
     */
    fun getSearchContent(): String? = viewBinding.searchEt.text?.toString()

    private fun clear() {
        viewBinding.searchEt.setText("")
    }

    /**
     * These ids select the SearchHistory property in both updateSearchHistory and the type setter,
     * so a new id needs a branch in each.
     */
    companion object {

        const val SEARCH_TYPE_PERSONNEL = 1

        const val SEARCH_TYPE_VISITOR = 2

        const val SEARCH_TYPE_EPIDEMIC = 3

        const val SEARCH_TYPE_ENVIRONMENT = 4

        const val SEARCH_TYPE_SECURITY = 5

        const val SEARCH_TYPE_ATTENDANCE = 6

        const val SEARCH_TYPE_ENERGY_CONSUMPTION = 7

        const val SEARCH_TYPE_DEVICE_CONTROL = 8
    }

}
