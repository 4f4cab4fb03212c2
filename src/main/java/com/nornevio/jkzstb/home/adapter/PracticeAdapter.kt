/*
 * Draws a grid of numbered cells, one per ResultBean, coloured by answer state. A null myInput
 * means unanswered, a myInput equal to answer means correct, and anything else means wrong. Each
 * cell's click is handed to ActionDispatcher with code 10, this adapter and the holder.
 */
package com.nornevio.jkzstb.home.adapter

import android.widget.TextView
import extensions.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.room.ResultBean
import app.ui.reset.PracticeItemListener
import com.dream.baselib.utils.ActionDispatcher

class PracticeAdapter() : BaseQuickAdapter<ResultBean, BaseViewHolder>(R.layout.item_grid_question) {


    var itemListener: PracticeItemListener? = null


    companion object {
        const val DEFAULT_INDEX = 0

    }



    override fun convert(holder: BaseViewHolder, resultBean: ResultBean) {

        val tvItemIndex = holder.getView<TextView>(R.id.tvItemIndex)



        // Cells count from one, so position 0 shows "1".
        tvItemIndex.text = (holder.layoutPosition + 1).toString(10)


        if (resultBean.myInput == null) {// 未作答
            tvItemIndex.setBackgroundResource(R.drawable.bg_shape_oval_8dp3_c7fed7e)
        } else {
            // An empty myInput is not null, so it reaches this comparison and gets the
            // wrong-answer colour unless answer is also empty.
            if (resultBean.myInput == resultBean.answer) { // 选择正确选项(赋予正确选项正确样式)
                tvItemIndex.setBackgroundResource(R.drawable.bg_shape_oval_8dp3_c3fb86e)
            } else { // 选择错误选项(赋予错误选项错误样式)
                tvItemIndex.setBackgroundResource(R.drawable.bg_shape_oval_8dp3_cff426b)
            }
        }

        holder.itemView.onClick(ActionDispatcher(10, this, holder))

    }

}
