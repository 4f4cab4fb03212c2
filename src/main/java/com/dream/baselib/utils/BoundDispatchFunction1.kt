/*
 * Packs several one-argument actions into one Function1 class; the captured value and caseIndex
 * fixed at construction pick the body that runs on each argument. Case 8 inflates a ViewBinding
 * for BaseActivity, and case 9 checks a weak reference against an activity. Cases 10, 12 and 13
 * finish activities, case 11 wires search results into the car search screen, and case 14 saves an
 * exam record and leaves the exam.
 */
package com.dream.baselib.utils

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.brarotro.cjbjcx.bean.CarData
import com.nornevio.jkzstb.activity.KnowledgeActivity
import com.nornevio.jkzstb.car.activity.SearchCarActivity
import com.nornevio.jkzstb.car.activity.SearchTextWatcher
import com.nornevio.jkzstb.home.activity.ExaminationRecordActivity
import com.nornevio.jkzstb.home.activity.StartExamArgsListener
import com.nornevio.jkzstb.home.activity.VideoActivity
import com.nornevio.jkzstb.home.bean.RecordBean
import com.nornevio.jkzstb.home.dialog.HandInThePaperDialog
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Shared one-argument lambda; caseIndex selects which body runs on the captured value.
class BoundDispatchFunction1(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // A captured value or argument of the wrong type throws ClassCastException. Any caseIndex
        // that is not listed does nothing.
        return when (caseIndex) {
            // Used by BaseActivity.onCreate, with its layoutInflater as the captured value and the
            // binding class as the argument.
            8 -> {
                val inflater = captured as LayoutInflater
                val clazz = arg as Class<*>
                // Calls the generated static inflate(LayoutInflater) of the binding class
                val binding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                // The reflective call returns Any, so this cast checks the result is a binding
                // before BaseActivity casts it to its own type.
                binding as ViewBinding
            }
            9 -> {
                val activity = captured as Activity
                val reference = arg as WeakReference<*>
                // A cleared reference returns null, which gives false, so this is true only while
                // the reference still holds this activity.
                reference.get() == activity
            }
            // Cases 10, 12 and 13 ignore the argument; only the captured activity matters.
            10 -> {
                (captured as KnowledgeActivity).finish()
                Unit
            }
            // The argument's v and p go to the adapter's token and path, and the watcher also
            // keeps the whole CarData.
            11 -> {
                val activity = captured as SearchCarActivity
                val data = arg as CarData
                val adapter = activity.adapter
                val v = data.v
                val p = data.p
                // The adapter receives v and p before the watcher is attached.
                adapter.token = v
                adapter.path = p
                val binding = activity.binding
                val view = binding.searchInput
                // Every run adds another watcher, and watchers added earlier stay attached.
                view.addTextChangedListener(SearchTextWatcher(binding, activity, data))
                Unit
            }
            12 -> {
                (captured as ExaminationRecordActivity).finish()
                Unit
            }
            13 -> {
                (captured as VideoActivity).finish()
                Unit
            }
            // The argument is ignored; everything comes from the captured dialog, its listener and
            // the exam activity that listener holds.
            14 -> {
                val dialog = captured as HandInThePaperDialog
                dialog.dismiss()
                val listener = dialog.mOnItemClickListener as StartExamArgsListener
                val list = ArrayList<Any?>()
                val examActivity = listener.activity
                // carType and identification must be non-null, or the !! throws after the dialog is
                // already dismissed. The key has the form recordList_<type>_<subject>.
                val key = "recordList_" + examActivity.carType!! + "_" + examActivity.identification!!
                val json = SpUtil.`readString`(key)
                // An empty stored string, or a parse exception (which is logged), gives an empty
                // list, so the new record becomes the only entry.
                val records: List<*> = if (json.length > 0) {
                    try {
                        // Old records come back as generic Gson values, with objects as maps
                        // rather than RecordBean, and are written back in that form.
                        GsonUtils.parseList(json)
                    } catch (e: Exception) {
                        // The logged message names the key that failed to parse.
                        AppConfig.errorLog("\u89e3\u6790\u5217\u8868\u5931\u8d25: " + key, e)
                        emptyList<Any?>()
                    }
                } else {
                    emptyList<Any?>()
                }
                list.addAll(records)
                // correctCount goes into RecordBean as read, while its toInt value feeds the
                // answered and unanswered counts.
                val correctCount = listener.correctCount
                val correct = correctCount.toInt()
                val wrongCount = listener.wrongCount
                val answered = (wrongCount.toInt() + correct).toString()
                val correctAgain = listener.correctCount.toInt()
                // A 100-question total is assumed. For example, 62 correct and 8 wrong gives
                // answered "70" and unanswered "30".
                val unanswered = (100 - (wrongCount.toInt() + correctAgain)).toString()
                val countDownHelper = examActivity.countDownHelper
                // The duration text comes from the exam's countdown helper at save time.
                val duration = countDownHelper.formatElapsed()
                // The time stamp uses the default locale, leaves month and day unpadded and shows
                // the hour on a 24-hour clock.
                list.add(RecordBean(SimpleDateFormat("yyyy-M-d HH:mm", Locale.getDefault()).format(Date()), correctCount, answered, unanswered, duration))
                // The whole list is written back under the same key, with earlier records in their
                // order and the new one last.
                SpUtil.`putJson`(
                    "recordList_" + examActivity.carType!! + "_" + examActivity.identification!!, list
                )
                // The activity finishes only after the record list is saved.
                examActivity.finish()
                Unit
            }
            else -> Unit
        }
    }
}
