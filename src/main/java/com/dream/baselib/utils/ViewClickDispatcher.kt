/*
 * Handles clicks from several list adapters through one callback object, choosing the handler from
 * kind and reading its inputs from three untyped slots that each kind casts to its own types. Kind
 * 1 marks a car row as selected and fills the detail screen, including a logo loaded with Glide.
 * Kinds 2 and 3 handle a tap on an answer option: they record the chosen option, reveal the
 * answer, sort the pick into correct or wrong, and update counters, view models and stored
 * results, sometimes scheduling an automatic move to the next question. Any other kind marks a
 * subject or car type as selected and asks the host activity to re-check whether it can proceed.
 * All handlers change adapter fields before asking the adapter to redraw.
 */
package com.dream.baselib.utils

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.base.ActionObserver
import com.brarotro.cjbjcx.bean.CarListBean
import com.nornevio.jkzstb.car.adapter.TypeCarAdapter
import com.nornevio.jkzstb.databinding.ActivityCarDetailsBinding
import com.nornevio.jkzstb.databinding.ActivityStartPracticingBinding
import com.nornevio.jkzstb.databinding.ActivityStartTheExamBinding
import com.nornevio.jkzstb.home.activity.BaseActivityBindingListener
import com.nornevio.jkzstb.home.activity.RandomPracticeActivity
import com.nornevio.jkzstb.home.activity.SelectActivityCallback
import com.nornevio.jkzstb.home.activity.StartTheExamActivity
import com.nornevio.jkzstb.home.adapter.OptionItemListener
import com.nornevio.jkzstb.home.adapter.CuoOptionsAdapter
import com.nornevio.jkzstb.home.adapter.OptionsAdapter
import com.nornevio.jkzstb.home.adapter.RandomPracticeAdapter
import com.nornevio.jkzstb.home.adapter.SubjectAdapter
import com.nornevio.jkzstb.home.adapter.WrongAnswerAdapter
import com.nornevio.jkzstb.home.bean.TypeBean
import com.nornevio.jkzstb.home.fragment.RandomFragment
import com.nornevio.jkzstb.home.fragment.ResultItemBinder
import com.nornevio.jkzstb.home.fragment.SarcticingFragment
import com.nornevio.jkzstb.home.fragment.StartTheExamFragment
import com.nornevio.jkzstb.home.vm.HomeViewModel

/**
 * Shared callback whose behaviour is selected by [kind]: a database action or the
 * click handling of one of several list adapters.
 */
class ViewClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : Function1<Any?, Any?> {

    /**
     * Puts the adapter in secondary, the text in primary and the holder in tertiary, the layout
     * that kinds 2 and 3 read; those kinds never read primary, so the text is carried but unused
     * there.
     */
    constructor(adapter: BaseQuickAdapter<*, *>, text: String, holder: BaseViewHolder, kind: Int) :
        this(kind, text, adapter, holder)

    /**
     * Every kind ignores the argument and returns Unit. Any kind other than 1 to 3 is handled as
     * a subject selection.
     */
    override fun invoke(value: Any?): Any? {
        // Each branch casts the slots to the types it expects, so a dispatcher built with slots in
        // a different order for its kind fails with ClassCastException on the first click.
        return when (kind) {
            1 -> {
                val adapter = primary as TypeCarAdapter
                val holder = secondary as BaseViewHolder
                val bean = tertiary as CarListBean
                // The clicked row becomes the selected position before anything else, so the
                // redraw at the end of this branch reflects it even when no select callback is
                // attached.
                adapter.pos = holder.position
                val selectHandler = adapter.callback
                if (selectHandler != null) {
                    val key = adapter.token
                    val prefix = adapter.path
                    val activity = selectHandler.activity
                    val binding = activity.binding
                    binding.carTitleTv.text = bean.name
                    binding.carBrandTv.text = bean.manufacture
                    binding.carMileageTv.text = bean.price
                    binding.carModelTv.text = bean.manufacture
                    binding.carColorTv.text = bean.yearType
                    binding.carPriceTv.text = bean.sizeType
                    binding.carYearTv.text = bean.maxSpeed
                    // The logo URL is the decoded prefix followed by the decoded logo path.
                    val logoUrl = StringCodec.decode(prefix, StringCodec.defaultMode(), key) +
                        StringCodec.decode(bean.logo, StringCodec.defaultMode(), key)
                    // The request manager is taken for the activity, so the load is tied to that
                    // activity's lifecycle and the image lands in coverIv.
                    Glide.get(activity).requestManagerRetriever
                        .get(activity).load(logoUrl)
                        .into(binding.coverIv)
                }
                // Redraws every row so the old selection loses its highlight and the new one gains
                // it.
                adapter.notifyDataSetChanged()
                Unit
            }
            2 -> {
                val adapter = secondary as CuoOptionsAdapter
                val holder = tertiary as BaseViewHolder
                // When itemsEnabled is false the whole click is ignored: no input is recorded and
                // neither result branch runs.
                if (adapter.itemsEnabled) {
                    val clickListener = adapter.clickListener
                    if (clickListener != null) {
                        // The holder position is 0-based but the stored input is 1-based, so
                        // tapping the third option (position 2) records "3".
                        val choice = holder.position + 1
                        val handler = clickListener as OptionItemListener
                        val parentAdapter = handler.baseQuickAdapter
                        val analysisView = handler.layout
                        val resultBean = handler.resultBean
                        val optionsAdapter = handler.optionsAdapter
                        // Index 0 means the parent list is a RandomPracticeAdapter; any other
                        // index treats it as a WrongAnswerAdapter, and a parent of the other type
                        // fails the cast.
                        when (handler.index) {
                            0 -> {
                                optionsAdapter.userInput = choice.toString()
                                optionsAdapter.notifyDataSetChanged()
                                resultBean.myInput = choice.toString()
                                analysisView.visibility = View.VISIBLE
                                // The parent list is redrawn after the bean and the analysis view
                                // change, so the row shows the new input along with the revealed
                                // analysis.
                                val practiceAdapter = parentAdapter as RandomPracticeAdapter
                                practiceAdapter.notifyDataSetChanged()
                                val answerListener = practiceAdapter.itemListener
                                if (answerListener != null) {
                                    // Neither listener kind acts on the chosen input.
                                    answerListener as BaseActivityBindingListener
                                }
                            }
                            else -> {
                                // Same steps as index 0, except the choice goes into myInputs
                                // instead of myInput and the parent is the wrong-answer list.
                                optionsAdapter.userInput = choice.toString()
                                optionsAdapter.notifyDataSetChanged()
                                resultBean.myInputs = choice.toString()
                                analysisView.visibility = View.VISIBLE
                                (parentAdapter as WrongAnswerAdapter).notifyDataSetChanged()
                            }
                        }
                    }
                    // The string compare runs first, so correctAnswer is parsed only when it
                    // equals userInput; with correctAnswer "3", tapping position 2 with userInput
                    // "3" counts as correct. If userInput names a different row than the tapped
                    // one, neither branch runs and nothing is recorded.
                    if (adapter.userInput == adapter.correctAnswer && adapter.correctAnswer.toInt() - 1 == holder.position) {
                        // The chosen option is the correct answer.
                        val clickListener = adapter.clickListener
                        if (clickListener != null) {
                            val handler = clickListener as OptionItemListener
                            val resultBean = handler.resultBean
                            val parentAdapter = handler.baseQuickAdapter
                            when (handler.index) {
                                0 -> {
                                    val answerListener = (parentAdapter as RandomPracticeAdapter).itemListener
                                    if (answerListener != null) {
                                        val bindingListener = answerListener as BaseActivityBindingListener
                                        val binding = bindingListener.binding
                                        val host = bindingListener.activity
                                        when (bindingListener.type) {
                                            0 -> {
                                                val activity = host as RandomPracticeActivity
                                                activity.correctList.add(resultBean)
                                                (binding as ActivityStartPracticingBinding).textView22
                                                    .text = activity.correctList.size.toString()
                                            }
                                            else -> {
                                                val activity = host as StartTheExamActivity
                                                // The count shown next is read from the activity's
                                                // correctList, not from the view model that just
                                                // received the bean.
                                                activity.getViewModel().addDaDuiItem(resultBean)
                                                (binding as ActivityStartTheExamBinding).countText
                                                    .text = activity.correctList.size.toString()
                                                if (activity.isAutoNext) {
                                                    // Auto-advance runs viewPagerCallback on the shared
                                                    // handler after 2000 ms; nothing here cancels an
                                                    // earlier post, so quick taps on several questions
                                                    // can queue several advances.
                                                    AppHandlerHolder.getHandler()
                                                        .postDelayed(activity.viewPagerCallback, 2000L)
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // In the wrong-answer list a correct pick is counted in
                                    // correctList and shown in hintText.
                                    val wrongAnswersHolder = (parentAdapter as WrongAnswerAdapter).listener
                                    if (wrongAnswersHolder != null) {
                                        val activity = wrongAnswersHolder.activity
                                        activity.correctList.add(resultBean)
                                        // The bean is handed to HomeViewModel.delete only after
                                        // the on-screen count is updated.
                                        wrongAnswersHolder.binding.hintText.text = activity.correctList.size.toString()
                                        (activity.getViewModel() as HomeViewModel)
                                            .delete(resultBean)
                                    }
                                }
                            }
                        }
                    } else if (adapter.userInput.toInt() - 1 == holder.position) {
                        // The chosen option is a wrong answer.
                        val clickListener = adapter.clickListener
                        // In the wrong branch userInput must parse as an Int, so a non-numeric
                        // input throws NumberFormatException when the condition is checked.
                        if (clickListener != null) {
                            val choice = holder.position + 1
                            val handler = clickListener as OptionItemListener
                            val resultBean = handler.resultBean
                            val parentAdapter = handler.baseQuickAdapter
                            when (handler.index) {
                                0 -> {
                                    val answerListener = (parentAdapter as RandomPracticeAdapter).itemListener
                                    if (answerListener != null) {
                                        val bindingListener = answerListener as BaseActivityBindingListener
                                        val binding = bindingListener.binding
                                        val host = bindingListener.activity
                                        when (bindingListener.type) {
                                            0 -> {
                                                val activity = host as RandomPracticeActivity
                                                activity.wrongList.add(resultBean)
                                                (binding as ActivityStartPracticingBinding).textView5
                                                    .text = activity.wrongList.size.toString()
                                                // identification and carType are asserted non-null,
                                                // so an activity started without them throws
                                                // NullPointerException here. The bean is stamped
                                                // with these fields, type "1", the 1-based choice
                                                // and an empty myInputs before insterResultBean, so
                                                // the stored record carries them; in this kind only
                                                // wrong answers are stored.
                                                resultBean.identification = activity.identification!!
                                                resultBean.type = "1"
                                                resultBean.carType = activity.carType!!
                                                resultBean.myInput = choice.toString()
                                                resultBean.myInputs = ""
                                                activity.getViewModel()
                                                    .insterResultBean(resultBean)
                                                // Random practice checks autoPlay and posts
                                                // snapRunnable, while the exam screen checks
                                                // isAutoNext and posts viewPagerCallback, both after
                                                // 2000 ms.
                                                if (activity.autoPlay) {
                                                    AppHandlerHolder.getHandler()
                                                        .postDelayed(activity.snapRunnable, 2000L)
                                                }
                                            }
                                            else -> {
                                                val activity = host as StartTheExamActivity
                                                // As in the correct branch, the view model receives
                                                // the bean while the label shows the activity's own
                                                // wrongList size.
                                                activity.getViewModel().addDaCuoItem(resultBean)
                                                (binding as ActivityStartTheExamBinding).submitText
                                                    .text = activity.wrongList.size.toString()
                                                resultBean.identification = activity.identification!!
                                                resultBean.type = "1"
                                                resultBean.carType = activity.carType!!
                                                resultBean.myInput = choice.toString()
                                                resultBean.myInputs = ""
                                                activity.getViewModel()
                                                    .insterResultBean(resultBean)
                                                if (activity.isAutoNext) {
                                                    AppHandlerHolder.getHandler()
                                                        .postDelayed(activity.viewPagerCallback, 2000L)
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // The wrong-answer list adds the bean to the activity's
                                    // wrongList and shows the count in thirdText, but stores
                                    // nothing and may auto-advance via nextQuestionRunnable.
                                    val wrongAnswersHolder = (parentAdapter as WrongAnswerAdapter).listener
                                    if (wrongAnswersHolder != null) {
                                        val activity = wrongAnswersHolder.activity
                                        activity.wrongList.add(resultBean)
                                        wrongAnswersHolder.binding.thirdText.text = activity.wrongList.size.toString()
                                        if (activity.isAutoScroll) {
                                            AppHandlerHolder.getHandler()
                                                .postDelayed(activity.nextQuestionRunnable, 2000L)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Kind 2 always finishes with Unit, whether or not the click was accepted.
                Unit
            }
            3 -> {
                val adapter = secondary as OptionsAdapter
                val holder = tertiary as BaseViewHolder
                // Like kind 2, except the listener is a ResultItemBinder whose position picks the
                // host fragment, and the bean is stored for every accepted pick, right or wrong.
                if (adapter.itemsEnabled) {
                    val clickListener = adapter.clickListener
                    if (clickListener != null) {
                        // Again 1-based: position 0 is stored as "1".
                        val choice = holder.position + 1
                        val binder = clickListener as ResultItemBinder
                        val resultBean = binder.resultBean
                        val host = binder.fragment
                        // Position 0 is a RandomFragment, 1 a SarcticingFragment and anything else
                        // a StartTheExamFragment; the host must match or the cast fails.
                        when (binder.position) {
                            0 -> {
                                val fragment = host as RandomFragment
                                fragment.optionsAdapter.setUserInput(choice.toString())
                                resultBean.myInput = choice.toString()
                                fragment.showAnswer(resultBean)
                                val data = fragment.getViewModel()._isZiDong
                                val dispatcher = ActionDispatcher(18, fragment, resultBean)
                                // observe is called with the fragment as lifecycle owner, so each
                                // accepted click adds another ActionObserver to _isZiDong rather
                                // than replacing one.
                                data.observe(fragment, ActionObserver(13, dispatcher))
                                resultBean.identification = fragment.mIdentification
                                resultBean.type = "1"
                                resultBean.carType = fragment.mCarType
                                resultBean.myInputs = ""
                                // The bean is stamped with the fragment's identification and car
                                // type, type "1" and an empty myInputs, then stored; the input was
                                // written into the options adapter first, so the right-or-wrong
                                // test below sees this choice when binder.optionsAdapter is this
                                // adapter.
                                fragment.getViewModel().insterResultBean(resultBean)
                            }
                            1 -> {
                                val fragment = host as SarcticingFragment
                                fragment.optionsAdapter.setUserInput(choice.toString())
                                resultBean.myInput = choice.toString()
                                fragment.bindAnswer(resultBean)
                                val data = fragment.getViewModel()._isZiDong
                                val dispatcher = ActionDispatcher(20, fragment, resultBean)
                                // Read once: a lasting observer would move the pager again each time auto-next is turned on.
                                dispatcher(data.value == true)
                                resultBean.identification = fragment.mIdentification
                                resultBean.type = "1"
                                resultBean.carType = fragment.mCarType
                                resultBean.myInputs = ""
                                fragment.getViewModel().insterResultBean(resultBean)
                            }
                            else -> {
                                val fragment = host as StartTheExamFragment
                                fragment.optionsAdapter.setUserInput(choice.toString())
                                resultBean.myInput = choice.toString()
                                fragment.bindAnswerState(resultBean)
                                val data = fragment.getViewModel()._isZiDong
                                val dispatcher = ActionDispatcher(22, fragment, resultBean)
                                // Same lasting-observer registration as position 0, using
                                // dispatcher action 22 and observer action 15.
                                data.observe(fragment, ActionObserver(15, dispatcher))
                                resultBean.identification = fragment.mIdentification
                                resultBean.type = "1"
                                resultBean.carType = fragment.mCarType
                                resultBean.myInputs = ""
                                fragment.getViewModel().insterResultBean(resultBean)
                            }
                        }
                    }
                    // Same right-or-wrong test as kind 2: with correctAnswer "2" and a tap on
                    // position 1, userInput "2" makes this branch run.
                    if (adapter.userInput == adapter.correctAnswer && adapter.correctAnswer.toInt() - 1 == holder.position) {
                        // The chosen option is the correct answer.
                        val clickListener = adapter.clickListener
                        if (clickListener != null) {
                            val binder = clickListener as ResultItemBinder
                            val resultBean = binder.resultBean
                            val host = binder.fragment
                            when (binder.position) {
                                // Only the random and exam fragments record the result in their
                                // view models' correct collections.
                                0 -> (host as RandomFragment).getViewModel()
                                    .addDaDuiItem(resultBean)
                                // SarcticingFragment records nothing here.
                                1 -> {}
                                else -> (host as StartTheExamFragment).getViewModel()
                                    .addDaDuiItem(resultBean)
                            }
                        }
                    } else if (adapter.userInput.toInt() - 1 == holder.position) {
                        // The chosen option is a wrong answer.
                        val clickListener = adapter.clickListener
                        // Mirrors the correct branch, passing the bean to addDaCuoItem for the
                        // random and exam fragments.
                        if (clickListener != null) {
                            val binder = clickListener as ResultItemBinder
                            val resultBean = binder.resultBean
                            val host = binder.fragment
                            when (binder.position) {
                                0 -> (host as RandomFragment).getViewModel()
                                    .addDaCuoItem(resultBean)
                                // SarcticingFragment records nothing here.
                                1 -> {}
                                else -> (host as StartTheExamFragment).getViewModel()
                                    .addDaCuoItem(resultBean)
                            }
                        }
                    }
                }
                // Kind 3 also returns Unit even when itemsEnabled is false.
                Unit
            }
            else -> {
                // Every kind other than 1, 2 and 3 reaches this branch, so an unexpected kind
                // value is still treated as a subject click and casts its slots to SubjectAdapter,
                // BaseViewHolder and TypeBean.
                val adapter = primary as SubjectAdapter
                val holder = secondary as BaseViewHolder
                val bean = tertiary as TypeBean
                // The selection index is written before the listener runs, so checkCanNext and the
                // redraw both see the new row.
                adapter.selectedPosition = holder.position
                val selectListener = adapter.selectListener
                if (selectListener != null) {
                    val callback = selectListener as SelectActivityCallback
                    val activity = callback.activity
                    when (callback.type) {
                        0 -> {
                            // Kind 0 stores the type as the subject id and any other kind as the
                            // car type id. checkCanNext runs only after the id is written.
                            activity.selectedSubject = bean.typeId
                            activity.checkCanNext()
                        }
                        else -> {
                            activity.selectedCar = bean.typeId
                            activity.checkCanNext()
                        }
                    }
                }
                // Redraws all rows even when no listener is attached, so the highlight follows the
                // tap in either case.
                adapter.notifyDataSetChanged()
                Unit
            }
        }
    }
}
