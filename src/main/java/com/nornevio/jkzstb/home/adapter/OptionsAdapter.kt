/*
 * Draws the answer options for one question, with the same row styling as CuoOptionsAdapter, and
 * offers setters that redraw every row after changing the state. Option numbers are 1-based
 * strings matched against layoutPosition minus 1. Before an answer, rows are grey and follow
 * itemsEnabled. After setUserInput, all rows lock, the pick is shown green or red, and the correct
 * option is always marked with a tick. Row clicks reach ViewClickDispatcher with code 3.
 */
package com.nornevio.jkzstb.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import extensions.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.jkzstb.R
import com.dream.baselib.utils.ViewClickDispatcher

class OptionsAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_question_option) {

    /** The page's ResultItemBinder; ViewClickDispatcher case 3 stores and marks the pick. */
    var clickListener: ResultItemCallback? = null
    var correctAnswer: String = ""
    @JvmField var userInput: String = ""

    var itemsEnabled: Boolean = true

    companion object {
        const val DEFAULT_POSITION = 0

    }

    /**
     * Every row is rebound so the new flag shows; rows stay disabled anyway while userInput is
     * non-empty.
     */
    fun updateItemsEnabled(enabled: Boolean) {
        itemsEnabled = enabled
        notifyDataSetChanged()
    }


    /**
     * A number string such as "2" colours the picked row and the correct row. Passing "" returns
     * all rows to the neutral style controlled by itemsEnabled.
     */
    fun setUserInput(myInput : String){
        userInput = myInput
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, option: String) {

        val optionBody = holder.getView<LinearLayout>(R.id.llBody)
        val optionIndicator = holder.getView<TextView>(R.id.tvOptionIndicator)
        val optionContent = holder.getView<TextView>(R.id.tvOptionContent)
        val rightIcon = holder.getView<ImageView>(R.id.ivRightIcon)


        optionContent.text = option
        // Four options mean multiple choice labelled A to D; any other size is treated as
        // true/false and labels only rows 0 and 1.
        if (data.size == 4) {// 选择题
            when (holder.layoutPosition) {
                0 -> optionIndicator.setText("A")
                1 -> optionIndicator.setText("B")
                2 -> optionIndicator.setText("C")
                3 -> optionIndicator.setText("D")
            }
        } else {// 判断题
            when (holder.layoutPosition) {
                0 -> optionIndicator.setText("A")
                1 -> optionIndicator.setText("B")
            }
        }


        holder.itemView.isEnabled = itemsEnabled

        // A non-empty userInput here requires both userInput and correctAnswer to parse as
        // integers.
        if (userInput != "") {  //已作答


            holder.itemView.isEnabled = false


            // Example with correctAnswer "1" and userInput "1": row 0 gets the green stroke. If
            // userInput is "4" instead, row 3 gets the red stroke and cross, while row 0 falls
            // through to the green text and tick below.
            if ((userInput == correctAnswer) && Integer.parseInt(correctAnswer) - 1 == holder.layoutPosition) { // 选择正确选项(赋予正确选项正确样式)
                optionBody.setBackgroundResource(R.drawable.bg_shape_14dp_stroke_c4cc55d)
                optionIndicator.setTextColor(Color.parseColor("#4CC55D"))
                optionContent.setTextColor(Color.parseColor("#4CC55D"))


                rightIcon.setImageResource(R.drawable.opRight)
                rightIcon.visibility = View.VISIBLE

            }
            else if ((Integer.parseInt(userInput) - 1 == holder.layoutPosition)) // 选择错误选项(赋予错误选项错误样式)
            {
                optionBody.setBackgroundResource(R.drawable.bg_shape_14dp_stroke_cff0000)


                optionIndicator.setTextColor(Color.parseColor("#FF0000"))
                optionContent.setTextColor(Color.parseColor("#FF0000"))

                rightIcon.setImageResource(R.drawable.opWrong)
                rightIcon.visibility = View.VISIBLE
            }
            else {
                // Unpicked rows land here; only the correct one among them gets green text and a
                // tick, without the stroke border.
                if ((Integer.parseInt(correctAnswer) - 1 == holder.layoutPosition)) { // 选择正确选项(赋予正确选项正确样式)
                    optionBody.setBackgroundResource(R.drawable.bg_shape_16dp_4dfffafa)

                    optionIndicator.setTextColor(Color.parseColor("#4CC55D"))
                    optionContent.setTextColor(Color.parseColor("#4CC55D"))

                    rightIcon.setImageResource(R.drawable.opRight)
                    rightIcon.visibility = View.VISIBLE
                } else {
                    optionBody.setBackgroundResource(R.drawable.bg_shape_16dp_4dfffafa)

                    optionIndicator.setTextColor(Color.parseColor("#555555"))
                    optionContent.setTextColor(Color.parseColor("#555555"))

                    rightIcon.visibility = View.GONE

                }
            }
        }  else {

            holder.itemView.isEnabled = itemsEnabled

            // Every style is reset because recycled rows may still show a previous answer.
            optionBody.setBackgroundResource(R.drawable.bg_shape_16dp_4dfffafa)

            optionIndicator.setTextColor(Color.parseColor("#555555"))
            optionContent.setTextColor(Color.parseColor("#555555"))

            rightIcon.visibility = View.GONE

        }
        // Code 3 is passed to ViewClickDispatcher together with this adapter, the option text and
        // the holder.
        holder.itemView.onClick(ViewClickDispatcher(this, option, holder, 3))
    }


}
