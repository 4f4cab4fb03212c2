/*
 * Runs one of twenty-two callbacks, chosen by caseId, for item clicks, LiveData observers and
 * dialog buttons across the car listing, practice, exam, video and record screens. Each instance
 * captures target and payload when it is built and receives arg when invoked; arg is a clicked
 * View, an observed value or a Boolean, and every branch returns Unit. Case 5 builds a case 6
 * instance for a nested observer, so the two must keep agreeing on the binding and list types.
 * Cases 11 and 15 read and write the same record list in SpUtil under the key
 * recordList_<carType>_<identification>, so both depend on the host's carType and identification
 * being set.
 */
package com.dream.baselib.utils

import android.content.Intent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.base.ActionObserver
import com.brarotro.cjbjcx.bean.CarBean
import com.nornevio.jkzstb.activity.KnowledgeActivity
import com.nornevio.jkzstb.car.activity.CarDetailsActivity
import com.nornevio.jkzstb.car.activity.ResultCallback
import com.nornevio.jkzstb.car.activity.VehicleSourceActivity
import com.nornevio.jkzstb.car.adapter.CarListAdapter
import com.nornevio.jkzstb.car.adapter.SearchCarAdapter
import com.nornevio.jkzstb.car.fragemnt.VehicleSourceFragment
import com.nornevio.jkzstb.databinding.ActivityPracticeBinding
import com.nornevio.jkzstb.databinding.ActivityStartPracticingBinding
import com.nornevio.jkzstb.databinding.ActivityStartPracticingTwoBinding
import com.nornevio.jkzstb.databinding.ActivityStartTheExamBinding
import com.nornevio.jkzstb.databinding.ActivityWrongAnswersBinding
import com.nornevio.jkzstb.databinding.ActivtyVideoBinding
import com.nornevio.jkzstb.databinding.FragmentRandomBinding
import com.nornevio.jkzstb.databinding.FragmentSarcticingBinding
import com.nornevio.jkzstb.databinding.FragmentStartTheExamBinding
import com.nornevio.jkzstb.help.adapter.CommonAdapter
import com.nornevio.jkzstb.help.adapter.PrecautionsAdapter
import com.nornevio.jkzstb.home.activity.BaseActivityBindingListener
import com.nornevio.jkzstb.home.activity.PracticeActivity
import com.nornevio.jkzstb.home.activity.PracticeTextUpdater
import com.nornevio.jkzstb.home.activity.RandomPracticeActivity
import com.nornevio.jkzstb.home.activity.StartExamArgsListener
import com.nornevio.jkzstb.home.activity.StartPracticingTwoActivity
import com.nornevio.jkzstb.home.activity.StartTheExamActivity
import com.nornevio.jkzstb.home.activity.VideoActivity
import com.nornevio.jkzstb.home.activity.WrongAnswersActivity
import com.nornevio.jkzstb.home.adapter.PracticeAdapter
import com.nornevio.jkzstb.home.adapter.RecordAdapter
import com.nornevio.jkzstb.home.adapter.TechniqueAdapter
import com.nornevio.jkzstb.home.adapter.TitleAdapter
import com.nornevio.jkzstb.home.adapter.TypeAdapter
import com.nornevio.jkzstb.home.bean.OptionsBean
import com.nornevio.jkzstb.home.bean.RecordBean
import com.nornevio.jkzstb.home.bean.TechniqueBean
import com.nornevio.jkzstb.home.bean.TitleBean
import com.nornevio.jkzstb.home.bean.TypeBean
import com.nornevio.jkzstb.home.dialog.HandInThePaperDialog
import com.nornevio.jkzstb.home.dialog.PracticeDialog
import com.nornevio.jkzstb.home.fragment.BaseFragmentHolder
import com.nornevio.jkzstb.home.fragment.HomeTitleHolder
import com.nornevio.jkzstb.home.fragment.RandomFragment
import com.nornevio.jkzstb.home.fragment.SarcticingFragment
import com.nornevio.jkzstb.home.fragment.StartTheExamFragment
import com.nornevio.jkzstb.home.fragment.SubjectThreeFragment
import com.nornevio.jkzstb.home.fragment.SubjectTwoFragment
import app.ui.reset.TypeClickListener
import com.nornevio.jkzstb.home.room.ResultBean
import java.util.ArrayList

/**
 * Shared callback for click listeners and observers of several screens;
 * [caseId] selects the action, [target] and [payload] are its captured values.
 */
class ActionDispatcher(
    val caseId: Int,
    val target: Any?,
    val payload: Any?
) : Function1<Any?, Any?> {

    /**
     * caseId picks the branch, and each branch casts target, payload and arg to fixed types. A
     * caller that pairs a case id with other types gets a ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        // A case id with no branch falls to else and does nothing, so an unknown id returns Unit
        // quietly instead of throwing.
        when (caseId) {
            1 -> {
                // Case 1 handles a car list item click. Nothing happens unless the adapter has an
                // itemClickListener, and that listener must be a ResultCallback or the cast throws
                // ClassCastException.
                val adapter = target as CarListAdapter
                val bean = payload as CarBean
                val view = arg as View
                val i = CarListAdapter.DEFAULT_VALUE
                val l = adapter.itemClickListener
                if (l != null) {
                    val holder = l as ResultCallback
                    val type = holder.index
                    val activity = holder.payload
                    // ResultCallback.index tells which kind of host owns the list. 0 means its
                    // payload is a VehicleSourceActivity, and any other value means a
                    // VehicleSourceFragment, which must be attached or requireContext and
                    // requireActivity throw.
                    when (type) {
                        0 -> {
                            activity as VehicleSourceActivity
                            val intent =
                                Intent(activity, CarDetailsActivity::class.java)
                            val bundle = Bundle()
                            // The car's id travels under the extra key mId in both branches, so
                            // the details screen reads the same key whichever host opened it.
                            bundle.putString("mId", bean.id)
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }

                        else -> {
                            activity as VehicleSourceFragment
                            val intent =
                                Intent(activity.requireContext(), CarDetailsActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("mId", bean.id)
                            intent.putExtras(bundle)
                            activity.requireActivity().startActivity(intent)
                        }
                    }
                }
                return Unit
            }

            2 -> {
                // Case 2 handles the search result list. Unlike case 1 it has a single kind of
                // host, taken from the listener's activity, so no index check is needed.
                val adapter = target as SearchCarAdapter
                val bean = payload as CarBean
                val view = arg as View
                val i = SearchCarAdapter.DEFAULT_VALUE
                val holder = adapter.listener
                if (holder != null) {
                    val activity = holder.activity
                    val intent =
                        Intent(activity, CarDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("mId", bean.id)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
                return Unit
            }

            3 -> {
                // Case 3 handles a technique item in CommonAdapter. The host opens the knowledge
                // screen with the image first and the title second, and case 4 uses the same
                // argument order.
                val adapter = target as CommonAdapter
                val bean = payload as TechniqueBean
                val view = arg as View
                val i = CommonAdapter.DEFAULT_VALUE
                val l = adapter.itemListener
                if (l != null) {
                    val holder = l
                    val title = bean.typeName
                    val imageId = bean.longImage
                    val host = holder.host
                    host.openKnowledgeActivity(imageId, title)
                }
                return Unit
            }

            4 -> {
                // Case 4 is case 3 for PrecautionsAdapter, and both adapters reach
                // openKnowledgeActivity through their listener's host.
                val adapter = target as PrecautionsAdapter
                val bean = payload as TechniqueBean
                val view = arg as View
                val i = PrecautionsAdapter.DEFAULT_VALUE
                val l = adapter.itemListener
                if (l != null) {
                    val holder = l
                    val t = bean.typeName
                    val img = bean.longImage
                    val host = holder.host
                    host.openKnowledgeActivity(img, t)
                }
                return Unit
            }

            5 -> {
                // Case 5 observes the practice list. arg is the newly emitted list, and only its
                // size is read, never its elements.
                val b = target as ActivityPracticeBinding
                val act = payload as PracticeActivity
                val list = arg as List<*>
                val i = PracticeActivity.initialIndex
                // An empty list shows "0" in textQb and observes the query through
                // PracticeTextUpdater. A non-empty list shows its size and hands the list to case
                // 6 for the difference. The observer of the list's previous emission goes first.
                act.getViewModel()._query.removeObservers(act)
                val isEmpty = list.size == 0
                if (!isEmpty) {
                    b.textQb.setText(list.size.toString())
                    val vm = act.getViewModel()
                    val query = vm._query
                    // This instance keeps the binding and this emission's list, so each new list
                    // emission builds a fresh case 6 callback that compares query results against
                    // that list.
                    val callback = ActionDispatcher(6, b, list)
                    val wrapper = ActionObserver(7, callback)
                    // The observer is bound to act's lifecycle, so it is removed when act is
                    // destroyed.
                    query.observe(act, wrapper)
                } else {
                    val vm = act.getViewModel()
                    val query = vm._query
                    // With no list to compare against, the query's value goes to
                    // PracticeTextUpdater instead of to case 6.
                    val r = PracticeTextUpdater(b, 2)
                    val wrapper = ActionObserver(7, r)
                    query.observe(act, wrapper)
                    b.textQb.setText("0")
                }
                return Unit
            }

            6 -> {
                // Case 6 runs for each query emission registered by case 5. textQa gets the full
                // result count and textQc gets the part the list does not cover.
                val b = target as ActivityPracticeBinding
                val list = payload as List<*>
                val bean = arg as OptionsBean
                val i = PracticeActivity.initialIndex
                val results = bean.result
                val size = results.size
                val listSize = list.size
                // This is the result count minus the list size. For example, 100 results and 30
                // list items show 70 in textQc. A longer list gives a negative number.
                val difference = size - listSize
                b.textQc.setText(difference.toString())
                b.textQa.setText(size.toString())
                return Unit
            }

            7 -> {
                // Case 7 handles the collect button on the random practice screen. payload is the
                // question being shown, and arg is the stored record looked up for it, or null
                // when none exists.
                val host = target as RandomPracticeActivity
                val resultBean = payload as ResultBean
                val b = arg as ResultBean?
                val i = RandomPracticeActivity.requestCode
                // A stored record is flipped: the new status is the opposite of isCollection, and
                // the icon is chosen from the old value, so a collected record gets one image and
                // an uncollected record gets the other.
                if (b != null) {
                    val vm = host.getViewModel()
                    val id = b.id
                    val carType = host.carType
                    val identification = host.identification
                    // carType and identification must be set on the host before this runs, because
                    // a null in either throws NullPointerException at the !! operator.
                    vm.updateCollectionStatus(id, carType!!, identification!!, !b.isCollection)
                    if (b.isCollection) {
                        val binding = host.binding
                        binding.imageView.setImageResource(2131165887)
                    } else {
                        val binding = host.binding
                        binding.imageView.setImageResource(2131165886)
                    }
                } else {
                    // With no stored record, the question is saved as a new row that is already
                    // collected. Its icon is the same image the first branch shows after
                    // collecting, so both paths end in the same look.
                    resultBean.isCollection = true
                    // A served question not yet answered has no input: it is stored unanswered, under this licence and subject.
                    if ((resultBean.myInput as String?) == null) resultBean.myInput = ""
                    if ((resultBean.myInputs as String?) == null) resultBean.myInputs = ""
                    // Every row inserted by this branch gets type set to the string 1, whatever
                    // type the question carried before.
                    resultBean.type = "1"
                    resultBean.carType = host.carType!!
                    resultBean.identification = host.identification!!
                    val vm = host.getViewModel()
                    vm.insterResultBean(resultBean)
                    val binding = host.binding
                    binding.imageView.setImageResource(2131165886)
                }
                return Unit
            }

            8 -> {
                // Case 8 is case 7 for the exam screen. The only difference is that the collection
                // icon is binding.menuIcon instead of imageView.
                val host = target as StartTheExamActivity
                val resultBean = payload as ResultBean
                val b = arg as ResultBean?
                val i = StartTheExamActivity.DEFAULT_POSITION
                if (b != null) {
                    val vm = host.getViewModel()
                    val id = b.id
                    val carType = host.carType
                    val identification = host.identification
                    vm.updateCollectionStatus(id, carType!!, identification!!, !b.isCollection)
                    if (b.isCollection) {
                        val binding = host.binding
                        binding.menuIcon.setImageResource(2131165887)
                    } else {
                        val binding = host.binding
                        binding.menuIcon.setImageResource(2131165886)
                    }
                } else {
                    resultBean.isCollection = true
                    // As in case 7: a question not yet answered is stored unanswered, under this licence and subject.
                    if ((resultBean.myInput as String?) == null) resultBean.myInput = ""
                    if ((resultBean.myInputs as String?) == null) resultBean.myInputs = ""
                    resultBean.type = "1"
                    resultBean.carType = host.carType!!
                    resultBean.identification = host.identification!!
                    val vm = host.getViewModel()
                    vm.insterResultBean(resultBean)
                    val binding = host.binding
                    binding.menuIcon.setImageResource(2131165886)
                }
                return Unit
            }

            9 -> {
                // Case 9 is the play and pause control of the video screen.
                val activity = target as VideoActivity
                val binding = payload as ActivtyVideoBinding
                val view = arg as View
                val i = VideoActivity.START_VALUE
                val isPlaying = activity.isPlaying
                // The decision reads activity.isPlaying, not the VideoView, so the flag, the
                // player call and the icon are always changed together to stay in step.
                if (isPlaying) {
                    activity.isPlaying = false
                    binding.videoView.pause()
                    binding.rightIcon.setImageResource(2131623942)
                } else {
                    activity.isPlaying = true
                    binding.videoView.start()
                    binding.rightIcon.setImageResource(2131623941)
                }
                return Unit
            }

            10 -> {
                // Case 10 handles a question number tapped in the practice dialog's grid. The
                // dialog's listener must be a BaseActivityBindingListener, and its type says which
                // screen to move.
                val adapter = target as PracticeAdapter
                val holder = payload as BaseViewHolder
                val view = arg as View
                val i = PracticeAdapter.DEFAULT_INDEX
                val l = adapter.itemListener
                if (l != null) {
                    // holder.position is the tapped cell's adapter position, and it becomes the
                    // target question index on every screen.
                    val maybePos = holder.position
                    val dialog = l.dialog
                    val listener = dialog.mOnItemClickListener
                    val home = listener as BaseActivityBindingListener
                    val type = home.type
                    val fragment = home.activity
                    // Type 0 is RandomPracticeActivity, 1 is StartPracticingTwoActivity, 2 is
                    // StartTheExamActivity and any other value is WrongAnswersActivity. A host of
                    // another class throws ClassCastException.
                    when (type) {
                        0 -> {
                            fragment as RandomPracticeActivity
                            fragment.currentIndex = maybePos
                            val b = fragment.binding
                            b.recyclerView.scrollToPosition(maybePos)
                            // The runnable is posted rather than run now, so it runs on a later
                            // turn of the main thread, after the scroll to the chosen position has
                            // been requested.
                            val h = DispatchRunnable(maybePos, b, 2, fragment)
                            b.recyclerView.post(h)
                            val tv = fragment.binding.textView4
                            val v = fragment.currentIndex
                            // The counter is one-based. Tapping position 4 in a 20-question list
                            // sets currentIndex to 4 and shows 5/20.
                            val next = v + 1
                            val practiceAdapter = fragment.randomPracticeAdapter
                            val data = practiceAdapter.data
                            val size = data.size
                            tv.setText("${next}/${size}")
                        }

                        1 -> {
                            fragment as StartPracticingTwoActivity
                            fragment.currentPosition = maybePos
                            val binding = fragment.binding
                            // This screen pages with a ViewPager, so a smooth page change takes
                            // the place of the scroll, runnable and counter used by the other
                            // types.
                            binding.viewPager.setCurrentItem(maybePos, true)
                        }

                        2 -> {
                            fragment as StartTheExamActivity
                            // For the exam screen the position is stored in questionIndex. The counter
                            // below is read back from that field.
                            fragment.questionIndex = maybePos
                            val b = fragment.binding
                            b.questionList.scrollToPosition(maybePos)
                            val h = DispatchRunnable(maybePos, b, 3, fragment)
                            b.questionList.post(h)
                            val tv = fragment.binding.scoreText
                            val v = fragment.questionIndex
                            val next = v + 1
                            val practiceAdapter = fragment.randomPracticeAdapter
                            val data = practiceAdapter.data
                            val size = data.size
                            tv.setText("${next}/${size}")
                        }

                        else -> {
                            // The wrong-answers screen takes its total from questionCount rather
                            // than from an adapter's data size.
                            fragment as WrongAnswersActivity
                            fragment.selectedIndex = maybePos
                            val b = fragment.binding
                            b.answerList.scrollToPosition(maybePos)
                            val h = DispatchRunnable(maybePos, b, 4, fragment)
                            b.answerList.post(h)
                            val answersBinding = fragment.binding.secondText
                            val sel = fragment.selectedIndex
                            val first = sel + 1
                            val total = fragment.questionCount
                            answersBinding.setText("${first}/${total}")
                        }
                    }
                    // The dialog closes for every type once the screen has moved, and stays open
                    // only when the adapter has no itemListener.
                    dialog.dismiss()
                }
                return Unit
            }

            11 -> {
                // Case 11 deletes one entry from the exam record list.
                val adapter = target as RecordAdapter
                val bean = payload as RecordBean
                val view = arg as View
                val i = RecordAdapter.zeroIndex
                val holder = adapter.listener
                if (holder != null) {
                    val activity = holder.activity
                    // records is cleared and refilled from the listener's copy before bean is
                    // removed. remove uses equals, drops only the first match and changes nothing
                    // if bean is absent.
                    activity.records.clear()
                    val newList = activity.records
                    val recordsList = holder.records
                    newList.addAll(recordsList as Collection<Any>)
                    newList.remove(bean)
                    val carType = activity.carType!!
                    val identification = activity.identification!!
                    val cacheKey = "recordList_${carType}_${identification}"
                    // The edited list is stored as JSON, then read back and parsed, so the adapter
                    // shows exactly what was saved rather than the in-memory list.
                    SpUtil.`putJson`(cacheKey, newList)
                    val keyA = "recordList_${activity.carType!!}_${activity.identification!!}"
                    val str = SpUtil.`readString`(keyA)
                    // An empty stored string, or one that fails to parse, leaves the adapter with
                    // an empty list. A parse failure is logged with its key.
                    val updated: List<RecordBean> = if (str.length > 0) {
                        try {
                            val parsed = RecordParser.parse(str)
                            parsed
                        } catch (e: Exception) {
                            AppConfig.errorLog("解析列表失败: $keyA", e)
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                    val rAdapter = activity.recordAdapter
                    rAdapter.setList(updated)
                }
                return Unit
            }

            12 -> {
                // Case 12 handles a technique item on a subject page. BaseFragmentHolder.index 0
                // means the fragment is SubjectThreeFragment, and any other value means
                // SubjectTwoFragment.
                val adapter = target as TechniqueAdapter
                val bean = payload as TechniqueBean
                val view = arg as View
                val i = TechniqueAdapter.DEFAULT_VALUE
                val l = adapter.itemListener
                if (l != null) {
                    val holder = l as BaseFragmentHolder
                    val idx = holder.index
                    val frag = holder.fragment
                    when (idx) {
                        0 -> {
                            frag as SubjectThreeFragment
                            val intent =
                                Intent(frag.requireContext(), KnowledgeActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("title", bean.typeName)
                            bundle.putInt("longImage", bean.longImage)
                            // Both branches send the same three extras: title, longImage, and tab
                            // set to 1. KnowledgeActivity therefore cannot tell which subject page
                            // opened it.
                            bundle.putString("tab", "1")
                            intent.putExtras(bundle)
                            frag.requireActivity().startActivity(intent)
                        }

                        else -> {
                            frag as SubjectTwoFragment
                            val intent =
                                Intent(frag.requireContext(), KnowledgeActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("title", bean.typeName)
                            bundle.putInt("longImage", bean.longImage)
                            bundle.putString("tab", "1")
                            intent.putExtras(bundle)
                            frag.requireActivity().startActivity(intent)
                        }
                    }
                }
                return Unit
            }

            13 -> {
                // Case 13 handles a title item. It opens VideoActivity with the bean's videoUrl
                // under the key videoUri, choosing the fragment the same way as case 12.
                val adapter = target as TitleAdapter
                val bean = payload as TitleBean
                val view = arg as View
                val i = TitleAdapter.DEFAULT_VALUE
                val l = adapter.listener
                if (l != null) {
                    val holder = l as BaseFragmentHolder
                    val idx = holder.index
                    val frag = holder.fragment
                    when (idx) {
                        0 -> {
                            frag as SubjectThreeFragment
                            val intent = Intent(frag.requireContext(), VideoActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("videoUri", bean.videoUrl)
                            intent.putExtras(bundle)
                            frag.requireActivity().startActivity(intent)
                        }

                        else -> {
                            frag as SubjectTwoFragment
                            val intent = Intent(frag.requireContext(), VideoActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("videoUri", bean.videoUrl)
                            intent.putExtras(bundle)
                            frag.requireActivity().startActivity(intent)
                        }
                    }
                }
                return Unit
            }

            14 -> {
                // Case 14 handles a type chosen in the home page's dialog. The dialog's listener
                // must be a HomeTitleHolder, which supplies the title and the home fragment.
                val adapter = target as TypeAdapter
                val bean = payload as TypeBean
                val view = arg as View
                val i = TypeAdapter.DEFAULT_VALUE
                val t = adapter.listener
                if (t != null) {
                    val holder = t
                    val d = holder.dialog
                    val listener = d.mOnItemClickListener
                    val home = listener as HomeTitleHolder
                    val typeId = bean.typeId
                    val title = home.title
                    val homeFragment = home.homeFragment
                    // typeId 4 to 7 maps to the type strings 1 to 4, which go to setTypesBean
                    // along with the title. For example, typeId 5 logs the fragment's carType
                    // followed by _2 and sets type 2.
                    when (typeId) {
                        "4" -> {
                            LogUtils.log("${homeFragment.carType}_1", "selectType")
                            val vm = homeFragment.getViewModel()
                            vm.setTypesBean(title, "1")
                        }

                        "5" -> {
                            LogUtils.log("${homeFragment.carType}_2", "selectType")
                            val vm = homeFragment.getViewModel()
                            vm.setTypesBean(title, "2")
                        }

                        "6" -> {
                            LogUtils.log("${homeFragment.carType}_3", "selectType")
                            val vm = homeFragment.getViewModel()
                            vm.setTypesBean(title, "3")
                        }

                        "7" -> {
                            LogUtils.log("${homeFragment.carType}_4", "selectType")
                            val vm = homeFragment.getViewModel()
                            vm.setTypesBean(title, "4")
                        }

                        else -> {
                        }
                    }
                    // Any other typeId changes nothing, but the dialog is still dismissed.
                    d.dismiss()
                }
                return Unit
            }

            15 -> {
                // Case 15 handles the confirm button of the hand-in dialog. payload is the
                // TextView whose label follows gradeFlag.
                val dlg = target as HandInThePaperDialog
                val v = payload as TextView
                val clicked = arg as View
                val i = HandInThePaperDialog.DEFAULT_VALUE
                dlg.dismiss()
                val f = dlg.gradeFlag
                // Only gradeFlag 1 and 2 change the label. Any other flag leaves it as it is and
                // also skips both actions below, so the dismiss is all that happens.
                if (f == "1") {
                    v.text = "继续答题"
                } else if (f == "2") {
                    v.text = "再考一次"
                }
                val listener = dlg.mOnItemClickListener
                val isNext = dlg.gradeFlag
                val h = listener as StartExamArgsListener
                val shouldContinue = isNext == "1"
                val activity = h.activity
                // gradeFlag "1" resumes the countdown, but only if it is paused. If the helper has
                // no stored callback, the exam's time-up action is passed to resume.
                if (shouldContinue) {
                    val helper = activity.countDownHelper
                    if (helper.paused) {
                        val callback = helper.finishCallback
                        if (callback == null) {
                            val cb = activity.timeUpCallback
                            helper.startOrResume(cb)
                        } else {
                            helper.startOrResume(callback)
                        }
                    }
                } else if (isNext == "2") {
                    // Flag 2 ends the attempt. The stored records are loaded, a new RecordBean for
                    // this attempt is appended, the list is saved back under the same key, and the
                    // activity finishes.
                    val arrayList = ArrayList<RecordBean>()
                    val carType = activity.carType!!
                    val id = activity.identification!!
                    val key = "recordList_${carType}_${id}"
                    val str = SpUtil.`readString`(key)
                    val savedRecords: List<RecordBean> = if (str.length > 0) {
                        try {
                            RecordParser.parse(str)
                        } catch (e: Exception) {
                            AppConfig.errorLog("解析列表失败: $key", e)
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                    arrayList.addAll(savedRecords)
                    val correctStr = h.correctCount
                    // correctCount and wrongCount are strings, and Integer.parseInt throws
                    // NumberFormatException if either is not a whole number.
                    val correct = Integer.parseInt(correctStr)
                    val wrongStr = h.wrongCount
                    val answered = Integer.parseInt(wrongStr) + correct
                    // The exam is scored against a fixed 100 questions. For example, 85 correct
                    // and 5 wrong give answered 90 and remaining 10.
                    val totalQuestions = 100
                    val correctAgain = Integer.parseInt(h.correctCount)
                    val wrongB = Integer.parseInt(h.wrongCount)
                    val remaining = totalQuestions - (wrongB + correctAgain)
                    val helper2 = activity.countDownHelper
                    val elapsed = helper2.formatElapsed()
                    // The record holds the current local time formatted as year-month-day
                    // hour:minute, the correct count as given, answered, remaining and the
                    // countdown's elapsed time.
                    val rec = RecordBean(SimpleDateFormat("yyyy-M-d HH:mm", Locale.getDefault()).format(Date()), correctStr, answered.toString(), remaining.toString(), elapsed)
                    arrayList.add(rec)
                    val carType2 = activity.carType!!
                    val id2 = activity.identification!!
                    val cacheKey = "recordList_${carType2}_${id2}"
                    SpUtil.`putJson`(cacheKey, arrayList)
                    // finish runs only after putJson, so the new record is stored before the exam
                    // screen closes.
                    activity.finish()
                }
                return Unit
            }

            16 -> {
                // Case 16 handles the auto-advance switch in the practice dialog. The dialog's
                // ziDong flag is flipped and the dialog icon updated first, then the new state is
                // copied to the screen.
                val dlg = target as PracticeDialog
                val iv = payload as ImageView
                val clicked = arg as View
                val i = PracticeDialog.DEFAULT_VALUE
                val flag = dlg.ziDong
                if (flag) {
                    dlg.ziDong = false
                    iv.setImageResource(2131166073)
                } else {
                    dlg.ziDong = true
                    iv.setImageResource(2131166074)
                }
                val listener = dlg.mOnItemClickListener
                val state = dlg.ziDong
                val cb = listener as BaseActivityBindingListener
                val mode = cb.type
                val binding = cb.binding
                val frag = cb.activity
                // mode picks the screen as in case 10. The screen's icon uses the same image as
                // the dialog icon for each state.
                when (mode) {
                    0 -> {
                        if (state) {
                            frag as RandomPracticeActivity
                            frag.autoPlay = true
                            val b = binding as ActivityStartPracticingBinding
                            b.topImageView.setImageResource(2131166074)
                        } else {
                            frag as RandomPracticeActivity
                            frag.autoPlay = false
                            val b = binding as ActivityStartPracticingBinding
                            b.topImageView.setImageResource(2131166073)
                        }
                    }

                    1 -> {
                        if (state) {
                            frag as StartPracticingTwoActivity
                            frag.isReady = true
                            // Only StartPracticingTwoActivity also passes the new state to its
                            // view model; the other screens keep it in a field alone.
                            frag.getViewModel().setIsZiDong(frag.isReady)
                            val b = binding as ActivityStartPracticingTwoBinding
                            b.xiaofeiImageView2.setImageResource(2131166074)
                        } else {
                            frag as StartPracticingTwoActivity
                            frag.isReady = false
                            frag.getViewModel().setIsZiDong(frag.isReady)
                            val b = binding as ActivityStartPracticingTwoBinding
                            b.xiaofeiImageView2.setImageResource(2131166073)
                        }
                    }

                    2 -> {
                        if (state) {
                            frag as StartTheExamActivity
                            frag.isAutoNext = true
                            val b = binding as ActivityStartTheExamBinding
                            b.navIcon.setImageResource(2131166074)
                        } else {
                            frag as StartTheExamActivity
                            frag.isAutoNext = false
                            val b = binding as ActivityStartTheExamBinding
                            b.navIcon.setImageResource(2131166073)
                        }
                    }

                    else -> {
                        frag as WrongAnswersActivity
                        frag.isAutoScroll = state
                        val b = binding as ActivityWrongAnswersBinding
                        // WrongAnswersActivity takes state directly instead of branching, with the
                        // same image choice as the other modes.
                        b.navIcon.setImageResource(if (!state) 2131166073 else 2131166074)
                    }
                }
                return Unit
            }

            17 -> {
                // Case 17 observes a Boolean on the random practice fragment. true shows
                // linearLayout and disables the option items, and false hides the layout and
                // enables the items again.
                val b = target as FragmentRandomBinding
                val frag = payload as RandomFragment
                val flag = arg as Boolean
                val missingRequired = flag
                if (missingRequired) {
                    val layout = b.linearLayout
                    layout.visibility = View.VISIBLE
                    val opts = frag.optionsAdapter
                    opts.updateItemsEnabled(false)
                } else {
                    val layout = b.linearLayout
                    layout.visibility = View.GONE
                    val opts = frag.optionsAdapter
                    opts.updateItemsEnabled(true)
                }
                return Unit
            }

            18 -> {
                // Case 18 hands the payload question to the fragment's view model when arg is
                // true, and does nothing when it is false.
                val f = target as RandomFragment
                val s = payload as ResultBean
                val act = arg as Boolean
                val ready = act
                if (ready) {
                    val vm = f.getViewModel()
                    vm.setFragmentBean(s)
                }
                return Unit
            }

            19 -> {
                // Cases 19 and 20 repeat cases 17 and 18 for SarcticingFragment, with the same
                // show-and-disable rule.
                val b = target as FragmentSarcticingBinding
                val frag = payload as SarcticingFragment
                val flag = arg as Boolean
                val missingRequired = flag
                if (missingRequired) {
                    val layout = b.linearLayout
                    layout.visibility = View.VISIBLE
                    val opts = frag.optionsAdapter
                    opts.updateItemsEnabled(false)
                } else {
                    val layout = b.linearLayout
                    layout.visibility = View.GONE
                    val opts = frag.optionsAdapter
                    opts.updateItemsEnabled(true)
                }
                return Unit
            }

            20 -> {
                val f = target as SarcticingFragment
                val s = payload as ResultBean
                val act = arg as Boolean
                val ready = act
                if (ready) {
                    val vm = f.getViewModel()
                    vm.setFragmentBean(s)
                }
                return Unit
            }

            21 -> {
                // Cases 21 and 22 repeat cases 17 and 18 for StartTheExamFragment.
                val b = target as FragmentStartTheExamBinding
                val frag = payload as StartTheExamFragment
                val flag = arg as Boolean
                val missingRequired = flag
                if (missingRequired) {
                    val layout = b.linearLayout
                    layout.visibility = View.VISIBLE
                    val opts = frag.optionsAdapter
                    opts.updateItemsEnabled(false)
                } else {
                    val layout = b.linearLayout
                    layout.visibility = View.GONE
                    val opts = frag.optionsAdapter
                    opts.updateItemsEnabled(true)
                }
                return Unit
            }

            22 -> {
                // The view model receives the bean captured when this callback was built; arg only
                // decides whether to send it.
                val f = target as StartTheExamFragment
                val s = payload as ResultBean
                val act = arg as Boolean
                val ready = act
                if (ready) {
                    val vm = f.getViewModel()
                    vm.setFragmentBean(s)
                }
                return Unit
            }

            else -> return Unit
        }
    }
}
