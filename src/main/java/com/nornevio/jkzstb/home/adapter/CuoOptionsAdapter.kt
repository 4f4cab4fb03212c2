/*
 * Renders each answer choice of one question as a row with a letter label, the option text and a
 * tick or cross icon. correctAnswer and userInput hold 1-based option numbers as strings, such as
 * "2" for the second row, and convert compares them with layoutPosition after subtracting 1. While
 * userInput is empty, every row is neutral grey and enabled or disabled by itemsEnabled. Once
 * userInput is set, every row is disabled and the picked and correct rows are coloured. Changing
 * these fields does not redraw the rows, so RandomPracticeAdapter calls notifyDataSetChanged after
 * setting them.
 */
package com.nornevio.jkzstb.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dream.baselib.utils.ViewClickDispatcher
import extensions.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.jkzstb.R

class CuoOptionsAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_question_option) {

    /**
     * RandomPracticeAdapter sets this to an OptionItemListener, but only when its list is
     * clickable.
     */
    var clickListener: AdapterItemListener? = null
    /**
     * This is parsed with Integer.parseInt whenever userInput is non-empty, so at that point it
     * must be a numeric string.
     */
    var correctAnswer: String = ""
    /**
     * An empty string means the question is unanswered; otherwise this is the 1-based number of
     * the chosen option.
     */
    var userInput: String = ""

    /**
     * This flag only takes effect while userInput is empty; an answered question disables every
     * row regardless of it.
     */
    var itemsEnabled: Boolean = true

    companion object {
        const val DEFAULT_POSITION = 0

    }


    override fun convert(holder: BaseViewHolder, option: String) {

        val optionBody = holder.getView<LinearLayout>(R.id.llBody)
        val optionIndicator = holder.getView<TextView>(R.id.tvOptionIndicator)
        val optionContent = holder.getView<TextView>(R.id.tvOptionContent)
        val rightIcon = holder.getView<ImageView>(R.id.ivRightIcon)


        optionContent.text = option
        // Four options get the labels A to D; any other list size labels only the first two rows.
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





        if (userInput != "") {  //已作答


            holder.itemView.isEnabled = false


            // Example with correctAnswer "2": if userInput is "2", row 1 gets a green stroke and a
            // tick. If userInput is "3", row 2 turns red with a cross, row 1 turns green with a
            // tick on a plain background, and the other rows stay grey.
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
                // This branch covers every row that was not picked. It still marks the correct
                // row, but without the stroke border.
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

            // All style properties are reset here because recycled rows may still carry answered
            // styling.
            optionBody.setBackgroundResource(R.drawable.bg_shape_16dp_4dfffafa)

            optionIndicator.setTextColor(Color.parseColor("#555555"))
            optionContent.setTextColor(Color.parseColor("#555555"))

            rightIcon.visibility = View.GONE

        }
        // The adapter, the option text, the holder and code 2 go to ViewClickDispatcher;
        // OptionsAdapter passes code 3 for the same row layout.
        holder.itemView.onClick(ViewClickDispatcher(this, option, holder, 2))
    }


}
