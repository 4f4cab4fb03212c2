/*
 * Routes one kind of exam-screen result into StartTheExamActivity, chosen by the caseIndex fixed
 * at construction. Case 0 fills the adapter, the scroll listener and resultList with the loaded
 * questions. Cases 1 and 2 each show a list size in one counter, read the other counter back, and
 * submit the paper on a threshold. Case 3 schedules the page-advance callback. Cases 4 to 6 submit
 * at once. Any other index reads the stored record for the current question once and passes it on.
 */
package com.nornevio.jkzstb.home.activity

import com.dream.baselib.base.ActionObserver
import com.dream.baselib.utils.ActionDispatcher
import com.dream.baselib.utils.AppHandlerHolder
import com.nornevio.jkzstb.home.bean.OptionsBean

class StartTheExamCallback(private val activity: StartTheExamActivity, private val caseIndex: Int) : (Any?) -> Unit {
    // caseIndex picks which of the exam screen's callbacks this instance stands for
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                // A null OptionsBean is ignored, while a result of another type throws
                // ClassCastException.
                val typedResult = result as OptionsBean?
                if (typedResult != null) {
                    activity.binding.apply {
                        activity.randomPracticeAdapter.setList(typedResult.result)
                        // The label uses the adapter size after setList, so 100 questions show
                        // "1/100".
                        scoreText.text = "1/${activity.randomPracticeAdapter.data.size}"
                        activity.randomPracticeAdapter.itemListener =
                            BaseActivityBindingListener(
                                activity,
                                this@apply,1
                            )
                        questionList.addOnScrollListener(ViewPagerScrollListener(
                            activity,
                            this@apply,
                            typedResult.result
                        ))
                        // resultList keeps the same questions as the adapter and is indexed by
                        // questionIndex in the else branch.
                        activity.resultList.addAll(typedResult.result)
                    }

                }
            }

            1 -> {
                // Throws ClassCastException if the result is not a List, and only its size is
                // used.
                val list = result as List<*>
                activity.binding.submitText.text = list.size.toString()
                // toInt throws NumberFormatException if countText does not hold a plain integer.
                val correctCount = activity.binding.countText.text.toString().toInt()
                // For example, 5 items with countText "95" sum to 100 and submit the paper.
                if (list.size + correctCount == 100) {
                    activity.submitPaper()
                }
                if (list.size >= 11)
                    activity.submitPaper()
            }

            2 -> {
                val list = result as List<*>
                activity.binding.countText.text = list.size.toString()
                // Mirrors case 1 with the roles of submitText and countText swapped.
                val submitCount = activity.binding.submitText.text.toString().toInt()
                if (list.size + submitCount == 100) {
                    activity.submitPaper()
                }
                if (list.size >= 90)
                    activity.submitPaper()
            }
            3 -> {
                // Runs viewPagerCallback on the shared app handler after a 2-second delay.
                AppHandlerHolder.getHandler().postDelayed(activity.viewPagerCallback, 2000L)
            }
            4 -> {
                activity.submitPaper()
            }
            5 -> {
                activity.submitPaper()
            }
            6 -> {
                activity.submitPaper()
            }
            else -> {
                // questionIndex must be a valid index into resultList, and carType and identification
                // must be set, or this throws.
                val resultBean = activity.resultList[activity.questionIndex]
                val stored = activity.getViewModel().getByIdAndCarType(resultBean.id, activity.carType!!, activity.identification!!)
                // Read once: the toggle's own write must not feed back into it.
                stored.observe(activity, ActionObserver(10) { stored.removeObservers(activity); ActionDispatcher(8, activity, resultBean)(it) })
            }
        }
    }
}
