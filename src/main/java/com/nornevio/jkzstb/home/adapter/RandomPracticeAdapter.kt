/*
 * Lists questions, each with a title, an optional image, the question text, a type label and a
 * nested CuoOptionsAdapter holding its two to four options. Every bind builds a fresh option
 * adapter, fills its correct answer and options, and adds the user's pick when there is one. The
 * clickable flag decides between practice and review. In practice mode, options accept taps
 * through an OptionItemListener. In review mode, options are locked and the answer panel is always
 * shown. Answers are 1-based strings shown as letters A to D.
 */
package com.nornevio.jkzstb.home.adapter

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.room.ResultBean

class RandomPracticeAdapter(private val mContext: Context) :
    BaseQuickAdapter<ResultBean, BaseViewHolder>(R.layout.item_question_voucher) {

    var itemListener: ItemSelectListener? = null
    /**
     * False turns the list into review mode: unanswered option rows are disabled and every answer
     * panel is forced visible.
     */
    var clickable: Boolean = true


    override fun convert(holder: BaseViewHolder, resultBean: ResultBean) {
        // 获取UI组件
        val myAnswer = holder.getView<TextView>(R.id.tvAnswerOf6)
        val questionImage = holder.getView<ImageView>(R.id.ivQuestion1)
        val tvAnswer = holder.getView<TextView>(R.id.tvAnswer1)
        val tvQuestionIndicator = holder.getView<TextView>(R.id.tvQuestionIndicator)
        val lvOptions = holder.getView<RecyclerView>(R.id.lvOptions)
        val questionInfo = holder.getView<LinearLayout>(R.id.questionTitle)


        holder.setText(R.id.tvQuestionTitle, SpannableString(resultBean.explains))
        // 加载问题图片（如果有）
        if (resultBean.url !== null) {
            // A null or empty url hides the image; only a non-empty url is loaded through Glide.
            if (resultBean.url == "") {
                questionImage.visibility = View.GONE
            } else {
                questionImage.visibility = View.VISIBLE
                Glide.with(mContext).load(resultBean.url).into(questionImage)
            }
        }else{
            questionImage.visibility = View.GONE
        }

        // A new nested adapter on each bind keeps a recycled row from carrying over the previous
        // question's answer state.
        val adapter =
            CuoOptionsAdapter()
        // 设置RecyclerView
        lvOptions.layoutManager = LinearLayoutManager(mContext)
        lvOptions.adapter = adapter
        holder.setText(R.id.tvQuestionNO, resultBean.question)
        // 创建列表并添加内容
        val questionOptionList = ArrayList<String>()
        // item1 and item2 are always added, and item3 and item4 only when non-empty. Four items
        // give A to D labels and the "选择题" label; without item4 the row is labelled "判断题".
        questionOptionList.add(resultBean.item1)
        questionOptionList.add(resultBean.item2)
        if (resultBean.item3 != "") {
            questionOptionList.add(resultBean.item3)
        }
        if (resultBean.item4 != "") {
            questionOptionList.add(resultBean.item4)
            tvQuestionIndicator.text = "选择题"
        } else {
            tvQuestionIndicator.text = "判断题"
        }

        var answer: String = resultBean.answer
        adapter.correctAnswer = answer
        adapter.setList(questionOptionList)
        if (resultBean.myInput != null) {
            // An empty input (a question collected before it was answered) hides the answer info;
            // the options still get their click listener below.
            if (resultBean.myInput == "") {
                questionInfo.visibility = View.GONE
            } else {
                // 确定用户的答案
                var myInput1: String = resultBean.myInput
                // This is set after setList, so the following notifyDataSetChanged redraws the
                // options with the pick and the correct answer coloured.
                adapter.userInput = myInput1
                adapter.notifyDataSetChanged()
                // 根据正确答案的索引设置相应的答案字母
                when (resultBean.answer) {
                    "1" -> tvAnswer.text = "A"
                    "2" -> tvAnswer.text = "B"
                    "3" -> tvAnswer.text = "C"
                    "4" -> tvAnswer.text = "D"
                }
                // Example: answer "3" with myInput "1" shows C as the answer and A as the pick.
                // Values outside "1" to "4" leave these TextViews unchanged.
                when (resultBean.myInput) {
                    "1" -> myAnswer.text = "A"
                    "2" -> myAnswer.text = "B"
                    "3" -> myAnswer.text = "C"
                    "4" -> myAnswer.text = "D"
                }
                questionInfo.visibility = View.VISIBLE
            }
        } else {
            questionInfo.visibility = View.GONE
        }

        // 设置标记为已做练习的点击事件
        adapter.itemsEnabled = clickable
        // This redraw applies itemsEnabled, which only affects options while the question is
        // unanswered.
        adapter.notifyDataSetChanged()
        if (clickable == true) {
            // Only clickable lists get a listener. The panel rule is then reapplied: hidden for an
            // empty input, shown for a real answer, and left as set above when myInput is null.
            adapter.clickListener = OptionItemListener(adapter, resultBean, questionInfo, this, 0)
            if (resultBean.myInput != null) {
                if (resultBean.myInput == "") {
                    questionInfo.visibility = View.GONE
                } else {
                    questionInfo.visibility = View.VISIBLE
                }
            }
        } else {
            // Review mode shows the answer panel even when myInput is null or empty, overriding
            // the hiding done above.
            questionInfo.visibility = View.VISIBLE
        }

    }


}
