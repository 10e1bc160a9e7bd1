/*
 * Shows one student's attendance: today's arrival and leaving times with their states, plus a list
 * of per-day records for either this week or this month. The launching Intent, built by getIntent,
 * carries the student record, a date and a dictionary of attendance types, and the lazy properties
 * read them back. collectFlow subscribes to the view model's flow and then requests the first week
 * of data. Each successful result goes to setStudentAttendanceDetails, which turns numeric state
 * codes into dictionary entries. The filter popup and doOnNetworkActive both fetch again for the
 * range chosen by selectFilterIndex, which the popup keeps in step with its highlighted row.
 */
package com.taltatro.smartcampus.business.home.attendance

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.AttendanceInformationDetailAdapter
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter
import com.taltatro.smartcampus.base.data.Dic
import com.taltatro.smartcampus.base.data.UiDataStudentAttendanceDetails
import com.taltatro.smartcampus.business.home.UiDataAttendanceInformation
import com.taltatro.smartcampus.business.popup.GXPopupWindow
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.databinding.ActivityAttendanceInformationDetailBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.getTopActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendanceInformationDetailActivity : Hilt_AttendanceInformationDetailActivity() {

    private val viewBinding: ActivityAttendanceInformationDetailBinding by binding(ActivityAttendanceInformationDetailBinding::inflate)

    private val viewModel: AttendanceInformationDetailViewModel by viewModels()

    /**
     * Null when the extra is missing or has another type; several members dereference it with !!,
     * so the screen must be started with an Intent from getIntent.
     */
    private val studentRecord: UiDataAttendanceInformation.UiDataStudentRecord? by lazy {
        intent.extras?.get(EXTRA_STUDENT_RECORD) as? UiDataAttendanceInformation.UiDataStudentRecord
    }

    private val date: String? by lazy {
        intent.extras?.get(EXTRA_DATE) as? String
    }

    /**
     * The cast is unchecked. Each Dic maps a state code (its value) to display text (its text),
     * and every state shown on this screen is looked up here.
     */
    private val attendanceTypeList: ArrayList<Dic>? by lazy {
        intent.extras?.get(EXTRA_TYPE_LIST) as? ArrayList<Dic>
    }

    /**
     * Built on the first tap of the filter layout. Click positions 0 and 1 correspond to the week
     * and month items set below, and they send FILTER_THIS_WEEK and FILTER_THIS_MONTH with the
     * date extra.
     */
    private val gxPopupWindow: GXPopupWindow by lazy {
        val gxPopupWindow = GXPopupWindow(
            this,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val adapter = PopupWindowAdapter()
        gxPopupWindow.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, position ->
            when (position) {
                0 -> {
                    viewBinding.filterDateLabelTextView.setText(getString(R.string.this_week))
                    viewModel.fetchStudentAttendanceDetails(
                        studentRecord!!.studentId,
                        date!!,
                        FILTER_THIS_WEEK
                    )
                }
                1 -> {
                    viewBinding.filterDateLabelTextView.setText(getString(R.string.this_month))
                    viewModel.fetchStudentAttendanceDetails(
                        studentRecord!!.studentId,
                        date!!,
                        FILTER_THIS_MONTH
                    )
                }
            }
            // Moves the highlight from the previous row to the tapped one, then stores the new
            // index so a later reconnect reloads the same range. For example, tapping month
            // deselects item 0, selects item 1 and sets selectFilterIndex to 1.
            gxPopupWindow.dismiss()
            adapter.itemList[selectFilterIndex].isSelected = false
            adapter.notifyItemChanged(selectFilterIndex)
            selectFilterIndex = position
            adapter.itemList[selectFilterIndex].isSelected = true
            adapter.notifyItemChanged(selectFilterIndex)
        }
        // Week starts out selected, which matches selectFilterIndex being 0 and the week request
        // made in collectFlow.
        adapter.setItemList(
            listOf(
                PopupWindowAdapter.Item(getString(R.string.this_week), true),
                PopupWindowAdapter.Item(getString(R.string.this_month), false),
            )
        )
        gxPopupWindow
    }

    /**
     * Created with the activity and attached to the RecyclerView in initView;
     * setStudentAttendanceDetails replaces its items.
     */
    private val attendanceInformationDetailAdapter: AttendanceInformationDetailAdapter =
        AttendanceInformationDetailAdapter()

    /**
     * Index of the selected popup item. Only 0 (week) and 1 (month) are handled by the popup and
     * doOnNetworkActive.
     */
    private var selectFilterIndex: Int = 0

    override fun initView() {
        super.initView()
        setContainerPadding(viewBinding.root)
        // The avatar URL is MMKW.fileUrl followed directly by the record's headPortrait path.
        Glide.with(viewBinding.avatarImageView).load(MMKW.fileUrl + studentRecord!!.headPortrait).into(viewBinding.avatarImageView)
        viewBinding.classTextView.text = studentRecord!!.className
        viewBinding.nameTextView.text = studentRecord!!.studentName
        viewBinding.recyclerView.adapter = attendanceInformationDetailAdapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.filterLayout.setOnClickListener {
            // The popup drops down below the tapped filter layout with no x or y offset.
            gxPopupWindow.showAsDropDown(it, 0, 0)
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        // The collector is set up before the first request below. Only Success emissions update
        // the views here.
        networkLaunchAndCollect(viewModel.fetchStudentAttendanceDetailsFlow) {
            if (it is Success) {
                setStudentAttendanceDetails(it.data)
            }
        }
        // The first load uses the date extra (today when it is missing), always with the week
        // filter. A missing record sends an empty student id.
        viewModel.fetchStudentAttendanceDetails(
            studentRecord?.studentId ?: "",
            date ?: DateUtils.nowDate(),
            FILTER_THIS_WEEK
        )
    }

    /**
     * Repeats the request for the range in selectFilterIndex and resets the label to match, so a
     * restored connection shows the same filter the user last chose.
     */
    override fun doOnNetworkActive() {
        when (selectFilterIndex) {
            0 -> {
                viewBinding.filterDateLabelTextView.setText(getString(R.string.this_week))
                viewModel.fetchStudentAttendanceDetails(
                    studentRecord?.studentId ?: "",
                    date!!,
                    FILTER_THIS_WEEK
                )
            }
            1 -> {
                viewBinding.filterDateLabelTextView.setText(getString(R.string.this_month))
                viewModel.fetchStudentAttendanceDetails(
                    studentRecord?.studentId ?: "",
                    date!!,
                    FILTER_THIS_MONTH
                )
            }
        }
    }

    /**
     * The state codes in todayTime are compared as strings against each Dic.value; the matching
     * entry supplies both the label text and the code that picks the colours.
     */
    private fun setStudentAttendanceDetails(result: UiDataStudentAttendanceDetails) {
        viewBinding.arrivalTimeTextView.text = result.todayTime.toSchoolTime
        viewBinding.schoolLeavingTextView.text = result.todayTime.leaveSchoolTime
        // A code with no matching entry gives null, which shows no text and hides the label. For
        // example, a leaveSchoolState of 2 is matched against the entry whose value is "2".
        val logoutState = attendanceTypeList!!.asSequence().map { dic -> dic }.firstOrNull {
            it.value == result.todayTime.leaveSchoolState.toString()
        }
        val loginState = attendanceTypeList!!.asSequence().map { dic -> dic }.firstOrNull {
            it.value == result.todayTime.toSchoolState.toString()
        }
        with(viewBinding.arrivalTimeStateTextView) {
            text = loginState?.text
            viewBinding.schoolLeavingStateTextView.text = logoutState?.text
            // Codes "1", "2" and "3" each set a text colour and tint the view's background
            // drawable.
            when (loginState?.value) {
                "1" -> {
                    setTextColor(Color.parseColor("#FF993C"))
                    background.setTint(Color.parseColor("#FFF5EC"))
                }
                "2" -> {
                    setTextColor(Color.parseColor("#F36769"))
                    background.setTint(Color.parseColor("#FDE9E8"))
                }
                "3" -> {
                    setTextColor(Color.parseColor("#1EC59F"))
                    background.setTint(Color.parseColor("#ECF5F3"))
                }
                else -> {
                    // Any other arrival state hides the arrival state
                    visibility = View.GONE
                }
            }
            // The leaving state uses the same code-to-colour scheme. An unmatched code hides only
            // this view.
            with(viewBinding.schoolLeavingStateTextView) {
                when (logoutState?.value) {
                    "1" -> {
                        setTextColor(Color.parseColor("#FF993C"))
                        background.setTint(Color.parseColor("#FFF5EC"))
                    }
                    "2" -> {
                        setTextColor(Color.parseColor("#F36769"))
                        background.setTint(Color.parseColor("#FDE9E8"))
                    }
                    "3" -> {
                        setTextColor(Color.parseColor("#1EC59F"))
                        background.setTint(Color.parseColor("#ECF5F3"))
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }
        }
        // Maps each per-day record by looking up its arrival and leaving codes in the dictionary.
        // A code with no entry gets an empty text and value, so its label is hidden.
        try {
            val items = result.infos.map {
                AttendanceInformationDetailAdapter.Item(
                    toSchoolStateText = attendanceTypeList!!.firstOrNull { it1 ->
                        it1.value == it.inAndOutSchoolTime.toSchoolState.toString()
                    }?.text.orEmpty(),
                    toSchoolStateValue = attendanceTypeList!!.firstOrNull { it1 ->
                        it1.value == it.inAndOutSchoolTime.toSchoolState.toString()
                    }?.value.orEmpty(),
                    toSchoolTime = it.inAndOutSchoolTime.toSchoolTime,
                    leaveSchoolStateText = attendanceTypeList!!.firstOrNull { it1 ->
                        it1.value == it.inAndOutSchoolTime.leaveSchoolState.toString()
                    }?.text.orEmpty(),
                    leaveSchoolStateValue = attendanceTypeList!!.firstOrNull { it1 ->
                        it1.value == it.inAndOutSchoolTime.leaveSchoolState.toString()
                    }?.value.orEmpty(),
                    leaveSchoolTime = it.inAndOutSchoolTime.leaveSchoolTime,
                    date = it.date,
                )
            }
            // Assigning itemList replaces every row shown in the list.
            attendanceInformationDetailAdapter.setItemList(items)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        private const val EXTRA_STUDENT_RECORD = "EXTRA_STUDENT_RECORD"

        private const val EXTRA_DATE = "EXTRA_DATE"

        private const val EXTRA_TYPE_LIST = "EXTRA_TYPE_LIST"

        /**
         * Filter codes passed straight to the view model's request. Week is "1" and month is "2".
         */
        private const val FILTER_THIS_WEEK = "1"

        private const val FILTER_THIS_MONTH = "2"

        /**
         * The list is copied into an ArrayList so it matches the ArrayList cast used when
         * attendanceTypeList reads it back. The Intent uses the top activity as its context.
         */
        fun getIntent(
            studentRecord: UiDataAttendanceInformation.UiDataStudentRecord,
            data: String,
            attendanceTypeList: List<Dic>
        ): Intent {
            val topActivity = getTopActivity()
            val bundle = bundleOf(
                EXTRA_STUDENT_RECORD to studentRecord,
                EXTRA_DATE to data,
                EXTRA_TYPE_LIST to ArrayList(attendanceTypeList),
            )
            return Intent(topActivity, AttendanceInformationDetailActivity::class.java)
                .putExtras(bundle)
        }
    }
}
