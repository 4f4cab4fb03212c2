/*
 * Shows subject names as a single-choice list. selectedPosition holds the one highlighted row,
 * convert paints each row from it, and a row click moves it and redraws every row.
 */
package com.nornevio.jkzstb.home.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.bean.TypeBean
import extensions.onClick

class SubjectAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.examination_subject_item, null) {

    /**
     * -1 matches no row, so nothing is highlighted until the first click.
     */
    var selectedPosition = -0x1

    companion object{
        const val zeroIndex = 0x0
    }

    var selectListener: OptionSelectListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        val typeBean = item as TypeBean

        val subjectName: TextView = holder.getView(R.id.exam_subject)

        subjectName.text = typeBean.typeName

        // Each bind sets both background and text colour, so a reused view that was highlighted
        // goes back to grey text when it shows another subject.
        if (selectedPosition == holder.position) {

            subjectName.setBackgroundResource(R.drawable.btn_gradual_colour_bg_border)
            subjectName.setTextColor(Color.parseColor("#FFFFFF"))

        } else {

            subjectName.setBackgroundResource(R.drawable.btn_record_bg_border)
            subjectName.setTextColor(Color.parseColor("#333333"))

        }

        // A click stores the tapped position, reports it to the item click listener, then redraws
        // every row so the old highlight clears.
        holder.itemView.onClick {
            selectedPosition = holder.layoutPosition
            setOnItemClick(it, holder.layoutPosition)
            notifyDataSetChanged()
        }
    }
}
