/*
 * Shows saved questions, each row nesting its own option list in a CuoOptionsAdapter. A row fills
 * in the question, the explanation and an optional picture, builds two to four options, and shows
 * the correct and the user's answers as letters. itemsEnabled, set through mode, is passed to each
 * inner adapter, and when it is true an OptionItemListener is attached. Changing mode redraws
 * every row, which is how the new flag reaches the inner adapters.
 */
package com.nornevio.jkzstb.home.adapter

import android.annotation.SuppressLint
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
import com.nornevio.jkzstb.home.activity.WrongAnswersHolder
import com.nornevio.jkzstb.home.room.ResultBean

@SuppressLint("SetTextI18n")
class WrongAnswerAdapter: BaseQuickAdapter<Any,BaseViewHolder>(R.layout.error_collection_item,null) {

    /**
     * false means the list starts in MODE_REVIEW.
     */
    var itemsEnabled = false

    /**
     * Must be set before the first bind: every row reads it for its layout manager and Glide load,
     * and an unset lateinit throws on access.
     */
    lateinit var mContext: Context
    lateinit var listener: WrongAnswersHolder

    /** The questions shown; setting it shows that list itself. */
    var resultList: MutableList<Any>
        get() = data
        set(value) = setNewInstance(value)

    /** MODE_REVIEW shows the answers; MODE_EXAM lets the user answer again. */
    var mode: Int
        get() = if (itemsEnabled) MODE_EXAM else MODE_REVIEW
        set(value) {
            // Any value other than MODE_EXAM turns editing off, not only MODE_REVIEW.
            itemsEnabled = value == MODE_EXAM
            notifyDataSetChanged()
        }

    companion object {
        const val MODE_REVIEW = 0
        const val MODE_EXAM = 1
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val resultBean = item as ResultBean

        val answer: TextView = holder.getView(R.id.correct_answer)
        val imgUrl: ImageView = holder.getView(R.id.img_url)
        val myAnswer: TextView = holder.getView(R.id.my_answer)
        val optionType: TextView = holder.getView(R.id.category_name)
        val optionsRecycle: RecyclerView = holder.getView(R.id.options_recycle)
        val answerLayout: LinearLayout = holder.getView(R.id.answer_layout)

        holder.setText(R.id.explains,SpannableString(resultBean.explains))

        // A non-empty url shows the picture loaded by Glide; otherwise the image view is removed
        // from the layout.
        if (!resultBean.url.equals("")){
            imgUrl.visibility = View.VISIBLE
            Glide.with(mContext).load(resultBean.url).into(imgUrl)
        }else{
            imgUrl.visibility = View.GONE
        }

        // A fresh inner adapter and layout manager are made on every bind, so no option state
        // carries over from the question the view showed before.
        val adapter = CuoOptionsAdapter()

        optionsRecycle.layoutManager = LinearLayoutManager(mContext)
        optionsRecycle.adapter = adapter

        holder.setText(R.id.question, resultBean.question)
        // Options keep their A to D order. item3 and item4 are added only when non-empty, so a row
        // has two, three or four options.
        val stringList: ArrayList<String> = ArrayList()
        stringList.add(resultBean.item1)
        stringList.add(resultBean.item2)

        // A fourth option marks a multiple-choice question, otherwise it is true/false
        if (!resultBean.item3.equals("")){
            stringList.add(resultBean.item3)
        }
        if (!resultBean.item4.equals("")){
            stringList.add(resultBean.item4)
            optionType.text = "选择题"
        }else{
            optionType.text = "判断题"
        }

        adapter.correctAnswer = resultBean.answer
        adapter.setList(stringList)

        if (!resultBean.myInputs.equals("")){

            adapter.userInput = resultBean.myInputs
            adapter.notifyDataSetChanged()

            // Answers are stored as "1" to "4" and shown as letters, so answer "3" shows C. Any
            // other value leaves the text that the reused view already had.
            when (resultBean.answer) {
                "1" -> { answer.text = "A" }
                "2" -> { answer.text = "B" }
                "3" -> { answer.text = "C" }
                "4" -> { answer.text = "D" }
            }

            when (resultBean.myInputs) {
                "1" -> { myAnswer.text = "A" }
                "2" -> { myAnswer.text = "B" }
                "3" -> { myAnswer.text = "C" }
                "4" -> { myAnswer.text = "D" }
            }

            answerLayout.visibility = View.VISIBLE
        }else{
            answerLayout.visibility = View.GONE
        }

        adapter.itemsEnabled = itemsEnabled

        adapter.notifyDataSetChanged()

        // In exam mode the answer panel follows whether myInputs is empty. In review mode it is
        // always shown, even for an unanswered question whose panel was hidden above.
        if (itemsEnabled) {
            adapter.clickListener = OptionItemListener(adapter,resultBean,answerLayout,this,1)
            if (resultBean.myInputs != null){
                if (resultBean.myInputs.equals("")){
                    answerLayout.visibility = View.GONE
                }else{
                    answerLayout.visibility = View.VISIBLE
                }
            }
        }else{
            answerLayout.visibility = View.VISIBLE
        }
    }
}
