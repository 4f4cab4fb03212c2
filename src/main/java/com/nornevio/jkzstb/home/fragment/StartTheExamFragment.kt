/*
 * Shows one exam question taken from a ResultBean passed in the arguments, plus its answer area.
 * initData reads the arguments, attaches an OptionsAdapter to the RecyclerView and calls bindPage.
 * bindPage fills in the question text, options, type label and image, then hands off to
 * bindAnswerState. For an answered question, bindAnswerState shows the correct letter and the
 * user's letter at once. For an unanswered one, it waits for the activity-shared _isDaTi before
 * revealing the correct letter.
 */
package com.nornevio.jkzstb.home.fragment

import android.graphics.Color
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseFragment
import com.nornevio.jkzstb.databinding.FragmentStartTheExamBinding
import com.nornevio.jkzstb.home.adapter.OptionsAdapter
import com.nornevio.jkzstb.home.room.ResultBean
import com.nornevio.jkzstb.home.vm.HomeViewModel

class StartTheExamFragment : BaseFragment<FragmentStartTheExamBinding>() {

    /**
     * Scoped to the host activity, so _isDaTi is the same instance that other fragments of that
     * activity see and set.
     */
    private val vm: HomeViewModel by activityViewModels()
    lateinit var mCarType: String
    lateinit var pageItem: ResultBean
    lateinit var mIdentification: String
    /**
     * Reused across binds; bindPage clears it first so options from an earlier question do not
     * pile up.
     */
    private val options = arrayListOf<String>()
    lateinit var optionsAdapter: OptionsAdapter

    init {
        ArrayList<String>()
        ArrayList<String>()
    }

    companion object {}

    override fun initView() {
    }

    override fun getViewModel(): HomeViewModel = vm

    override fun initObserver() {
        // The removeObservers(this) in bindAnswerState drops every observer this fragment holds on
        // _isDaTi, this one included.
        vm._isDaTi.observe(this) {
        }
    }

    override fun initListener() {

    }

    override fun initExtra() {
    }

    override fun initData() {
        // Precondition: "page_item" must be present, otherwise the !! throws NullPointerException
        // before anything is bound.
        pageItem = arguments?.getParcelable("page_item")!!
        // A missing key gives the string "null" here rather than an exception.
        mCarType = arguments?.getString("mCarType").toString()
        mIdentification = arguments?.getString("mIdentification").toString()
        arguments?.getBoolean("isDaTi")!!
        arguments?.getBoolean("isZiDong")!!

        optionsAdapter = OptionsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = optionsAdapter
        // 监听 触摸
        binding.recyclerView.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 触摸
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 松开
                    v?.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            false
        }


        bindPage(pageItem)
    }

    /**
     * Needs optionsAdapter to be set, so it must run after initData has created it; it can be
     * called again to rebind another bean.
     */
    fun bindPage(bean: ResultBean) {
        optionsAdapter.correctAnswer = bean.answer
        // A null myInput marks the question as unanswered, and the adapter then gets an empty
        // input.
        if (bean.myInput==null){
            optionsAdapter.setUserInput("")
        }else{
            optionsAdapter.setUserInput(bean.myInput)
        }
        binding.secondText.text = bean.question
        options.clear()
        options.add(bean.item1)
        options.add(bean.item2)
        // An empty item3 or item4 means that option is absent. For example, with item3 set and
        // item4 empty, three options show and the label reads 判断题.
        if (bean.item3!=""){options.add(bean.item3)}
        if (bean.item4!=""){
            options.add(bean.item4)
            binding.thirdText.text="选择题"
        }else{
            binding.thirdText.text="判断题"
        }
        optionsAdapter.setList(options)


        // GONE rather than INVISIBLE, so a question without a picture leaves no blank space.
        if (bean.url!=""){
            binding.imageView.visibility=View.VISIBLE
            Glide.with(requireActivity())
                .load(bean.url)
                .into(binding.imageView)
        }else{
            binding.imageView.visibility=View.GONE
        }
        /**
         * 展示背题模样的数据
         */
        bindAnswerState(bean)
    }

    fun bindAnswerState(bean: ResultBean) {
        binding.subtitleText.text=SpannableString(bean.explains)
        if (bean.myInput!=null){
            binding.linearLayout.visibility=View.VISIBLE
            // Answer codes "1" to "4" map to A to D; any other value leaves the previous letter on
            // screen.
            when(bean.answer){
                "1"->binding.titleText.text="A"
                "2"->binding.titleText.text="B"
                "3"->binding.titleText.text="C"
                "4"->binding.titleText.text="D"
            }
            when (bean.myInput) {
                "1"->binding.firstText.text="A"
                "2"->binding.firstText.text="B"
                "3"->binding.firstText.text="C"
                "4"->binding.firstText.text="D"
            }
            // Plain string comparison: green when the user's code equals the answer code, red
            // otherwise.
            if (bean.answer==bean.myInput){
                binding.firstText.setTextColor(Color.parseColor("#4CC55D"))

            }else{
                binding.firstText.setTextColor(Color.parseColor("#FF0000"))
            }
        }else{
            //进行监听，获取isDaTi的数值
            // One observer at a time: the one of an earlier bind goes, with its bean.
            vm._isDaTi.removeObservers(this)
            // If _isDaTi already holds true, LiveData delivers it as soon as the fragment is
            // active, so the answer shows at once.
            vm._isDaTi.observe(this) {
                // For an unanswered question, the correct answer is only revealed once _isDaTi
                // emits true.
                if (it){
                    binding.linearLayout.visibility=View.VISIBLE
                    when(bean.answer){
                        "1"->binding.titleText.text="A"
                        "2"->binding.titleText.text="B"
                        "3"->binding.titleText.text="C"
                        "4"->binding.titleText?.text="D"
                    }
                }
            }

        }

        // Each bind replaces the adapter's click listener, so a click always works on the bean
        // bound last.
        optionsAdapter.clickListener = ResultItemBinder(this, bean, 2)
    }

}
