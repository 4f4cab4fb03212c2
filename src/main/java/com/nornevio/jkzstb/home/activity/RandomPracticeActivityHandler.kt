/*
 * Routes random-practice callbacks by a mode fixed at construction, so one class serves as a click
 * handler and as an observer of several data streams. The mode decides how the untyped argument is
 * cast: a View for 0 and 1, a nullable OptionsBean for 2, a list for 3 and 4, and a nullable
 * ResultBean otherwise. A mismatched argument throws ClassCastException. Loaded questions flow
 * into the adapter and the shared resultList, and mode 1 reads that list at currentIndex, which
 * PagerSnapRunnable advances.
 */
package com.nornevio.jkzstb.home.activity

import android.view.View
import com.dream.baselib.base.ActionObserver
import com.dream.baselib.utils.ActionDispatcher
import com.dream.baselib.utils.AppHandlerHolder
import com.nornevio.jkzstb.home.bean.OptionsBean
import com.nornevio.jkzstb.home.room.ResultBean

class RandomPracticeActivityHandler(
    private val activity: RandomPracticeActivity,
    private val mode: Int


) :
    Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (mode) {
            0 -> {
                val btn = t as View
                val loop = RandomPracticeActivity.requestCode
                activity.finish()
            }

            1 -> {
                val view = t as View
                val j = RandomPracticeActivity.requestCode
                // carType and identification must be set before this click, since !! throws on
                // null, and currentIndex must lie inside resultList.
                val currentQuestion = activity.resultList.get(activity.currentIndex)
                var questionViewModel = activity.getViewModel()
                var id = questionViewModel.getByIdAndCarType(
                    currentQuestion.id,
                    activity.carType!!,
                    activity.identification!!
                )
                val dispatcher = ActionDispatcher(7, activity, currentQuestion)
                // Read once: the toggle's own write must not feed back into it.
                id.observe(activity, ActionObserver(8) { id.removeObservers(activity); dispatcher(it) })
            }

            2 -> {
                val param = t as OptionsBean?
                val i = RandomPracticeActivity.requestCode
                // A null bean is ignored. Example: 50 results fill the adapter, the counter reads
                // "1/50", and the same 50 are appended to resultList, which PagerSnapRunnable and
                // the answer card read.
                if (param != null) {
                    var resultList = param.result
                    val binding = activity.binding
                    val adapter = activity.randomPracticeAdapter
                    adapter.setList(resultList)
                    binding.textView4.text =
                        "1/" + activity.randomPracticeAdapter.data.size
                    activity.randomPracticeAdapter.itemListener =
                        BaseActivityBindingListener(activity, binding, 0)
                    binding.recyclerView.addOnScrollListener(
                        RandomPracticeScrollListener(
                            activity, binding, resultList
                        )
                    )
                    activity.resultList.addAll(param.result)


                }
            }

            // Modes 3 and 4 show only the list's size, in textView5 and textView22 respectively.
            // RandomPracticeButtonHandler later copies both texts into the answer card.
            3 -> {
                val param = t as List<*>
                val i = RandomPracticeActivity.requestCode
                val wrongCount = activity.binding.textView5
                wrongCount.text = param.size.toString()
            }

            4 -> {
                val param = t as List<*>
                val i = RandomPracticeActivity.requestCode
                val correctCount = activity.binding.textView22
                correctCount.text = param.size.toString()
            }

            else -> {
                val b = t as ResultBean?
                val i = RandomPracticeActivity.requestCode
                var requestResult = AppHandlerHolder.getContext()

                val handler = AppHandlerHolder.getHandler()


                // Waits 2000 ms on the app-wide handler before running activity.snapRunnable.
                handler.postDelayed(
                    activity.snapRunnable,
                    2000
                )
            }
        }
    }
}
