/*
 * Shows a bottom sheet that sums up practice progress. The constructor takes the count, correct
 * and wrong texts, the ziDong auto-switch state and the question list, and onCreate copies them
 * into the views. The list fills a seven-column grid through PracticeAdapter, whose item clicks go
 * to a PracticeItemListener bound to this dialog. The switch row hands its clicks to
 * ActionDispatcher together with the switch icon, and those handlers reach the host through
 * mOnItemClickListener.
 */
package com.nornevio.jkzstb.home.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dream.baselib.base.BaseActivity
import com.lxj.xpopup.core.BottomPopupView
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.activity.BaseActivityBindingListener
import com.nornevio.jkzstb.home.adapter.PracticeAdapter
import com.nornevio.jkzstb.home.room.ResultBean

import java.util.ArrayList

import extensions.onClick

import app.ui.reset.PracticeItemListener
import com.dream.baselib.utils.ActionDispatcher

import repository.MainRepository

/**
 * The activity must be non-null, since the superclass call forces it with !!; it is also kept as
 * mContext.
 */
class PracticeDialog(
    activity: BaseActivity<*>?,
    var mCounts: String,
    var mCorrectAnswer: String,
    var mWrongAnswer: String,
    var ziDong: Boolean,
    var mList: ArrayList<ResultBean>,
    mOnItemClickListener: BaseActivityBindingListener) : BottomPopupView(activity!!) {

    /**
     * Assigned in onCreate, so reading it before the popup is created throws.
     */
    lateinit var typeRly: RecyclerView
    var mContext: Activity? = activity
    /**
     * The host's listener; ActionDispatcher cases 10 and 16 read its type, activity and binding.
     * setOnItemClickListener can replace it later.
     */
    var mOnItemClickListener: BaseActivityBindingListener = mOnItemClickListener
    private val mRepository = MainRepository()

    override fun onCreate() {
        // Back press and outside taps both dismiss the sheet, so it can close without any click
        // handler running.
        popupInfo.isDismissOnBackPressed = true
        popupInfo.isDismissOnTouchOutside = true

        typeRly = findViewById<RecyclerView>(R.id.typeRly)
        val tvCounts = findViewById<TextView>(R.id.tvCounts)
        val tvCorrectAnswer = findViewById<TextView>(R.id.tvCorrectAnswer)
        val tvWrongAnswer = findViewById<TextView>(R.id.tvWrongAnswer)
        val llZiDong = findViewById<ImageView>(R.id.llZiDong)
        val llGoBack = findViewById<LinearLayout>(R.id.llGoBack)

        // The three counts arrive as ready-made strings and are shown as given, with no parsing.
        tvCounts.text = mCounts
        tvCorrectAnswer.text = mCorrectAnswer
        tvWrongAnswer.text = mWrongAnswer
        // Sets the starting icon from ziDong; the view passed to the dispatcher below is this
        // llZiDong icon, not the llGoBack row that takes the clicks.
        if(ziDong) {
            llZiDong.setImageResource(R.drawable.ic_switch_open)
        } else {
            llZiDong.setImageResource(R.drawable.ic_switch_close)
        }
        // Toggles ziDong, its icon and the host's auto-next (ActionDispatcher case 16).
        //自动切题开关
        llGoBack.onClick(ActionDispatcher(16, this, llZiDong))

        val practiceAdapter = PracticeAdapter()
        // Seven cells per row: a list of 100 questions fills 15 rows, and the last row holds 2.
        val layoutManager = GridLayoutManager(mContext, 7)
        typeRly.layoutManager = layoutManager
        typeRly.adapter = practiceAdapter
        practiceAdapter.setList(mList)
        // The outer listener is read at click time, so a later setOnItemClickListener call still
        // takes effect (ActionDispatcher case 10 moves the host, then dismisses).
        practiceAdapter.itemListener = PracticeItemListener(this)

    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    fun setOnItemClickListener(onItemClickListener: BaseActivityBindingListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_practice_layout
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
