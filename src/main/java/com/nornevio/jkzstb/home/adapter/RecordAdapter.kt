/*
 * Binds each exam record row: the item is cast to RecordBean, its score picks a pass or fail label
 * and border, and the date, score, answered and unanswered counts and time fill the text views.
 * The preview button's click handler is built by ActionDispatcher from code 11, this adapter and
 * the record.
 */
package com.nornevio.jkzstb.home.adapter

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.ActionDispatcher
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.activity.ExaminationRecordHolder
import com.nornevio.jkzstb.home.bean.RecordBean
import extensions.onClick

@SuppressLint("SetTextI18n")
class RecordAdapter: BaseQuickAdapter<Any,BaseViewHolder>(R.layout.examination_record_item,null) {

    companion object {
        const val zeroIndex = 0x0
    }

    lateinit var listener: ExaminationRecordHolder

    override fun convert(holder: BaseViewHolder, item: Any) {
        val recordBean = item as RecordBean

        val resultType: TextView = holder.getView(R.id.result_type)

        val introduction: RelativeLayout = holder.getView(R.id.result_rl_introduction)

        val preview: TextView = holder.getView(R.id.preview)

        // A score of 90 or more counts as passed
        if (Integer.parseInt(recordBean.mFenShu) >= 90){

            // mFenShu is parsed as a whole number, so "90" passes and "89" fails; a score such as
            // "89.5" makes parseInt throw NumberFormatException.
            resultType.text = "成绩合格"

            introduction.setBackgroundResource(R.drawable.record_bg_border)
        }else {

            resultType.text = "成绩不及格"

            introduction.setBackgroundResource(R.drawable.record_bg_border_no)
        }


        // The score gets 分 appended, so "92" shows as "92分"; the counts and time are shown as
        // stored.
        holder.setText(R.id.examination_time, recordBean.mDate)
            .setText(R.id.result_specifics, recordBean.mFenShu + "分")
            .setText(R.id.correct_number, recordBean.mDaTiCounts)
            .setText(R.id.wrong_number, recordBean.mWeiDaTiCounts)
            .setText(R.id.take_time, recordBean.mTimer)

        preview.onClick(ActionDispatcher(11, this, recordBean))
    }
}
