/*
 * Lets the user pick a licence type and a subject from two grids with two columns each. Each
 * grid's SubjectAdapter is filled from a fixed list of label and typeId pairs. A tap records the
 * item's typeId in selectedCar or selectedSubject and calls checkCanNext. Once both are set, the
 * next button is given a new background and a SelectActivityClickListener, case 0, which is passed
 * this activity. toType must come with the intent.
 */
package com.nornevio.jkzstb.home.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.databinding.ActivtySelectBinding
import com.nornevio.jkzstb.home.adapter.SubjectAdapter
import com.nornevio.jkzstb.home.bean.TypeBean
import extensions.onClick as setDebouncedOnClickListener

class SelectActivity : BaseActivity<ActivtySelectBinding>() {
    lateinit var subjectAdapterOne: SubjectAdapter
    lateinit var subjectAdapterTwo: SubjectAdapter
    private val carTypes = ArrayList<TypeBean>()
    private val subjectTypes = ArrayList<TypeBean>()
    var selectedCar = ""
    var selectedSubject = ""
    var toType = ""

    override fun initData() {
        // Clearing first keeps the lists from growing if initData runs more than once.
        carTypes.clear()
        subjectTypes.clear()
        carTypes.add(TypeBean("小车C1/C2/C3", "c1"))
        carTypes.add(TypeBean("货车A2/B2", "a2"))
        carTypes.add(TypeBean("客车A1/A3/B1", "a1"))

        // The first two subject entries both carry id "1", so picking the unregistered option
        // stores the same selectedSubject as subject one.
        subjectTypes.add(TypeBean("未报名", "1"))
        subjectTypes.add(TypeBean("科目一", "1"))
        subjectTypes.add(TypeBean("科目二", "2"))
        subjectTypes.add(TypeBean("科目三", "3"))
        subjectTypes.add(TypeBean("科目四", "4"))
        // The !! throws NullPointerException if the launching intent has no "toType" extra.
        toType = intent.getStringExtra("toType")!!
        // Inside apply, "this" is the adapter, so the Activity context must be written as
        // this@SelectActivity.
        subjectAdapterOne = SubjectAdapter().apply {
            binding.firstList.layoutManager = GridLayoutManager(this@SelectActivity, 2)
            binding.firstList.adapter = this
            setList(carTypes)
        }

        subjectAdapterTwo = SubjectAdapter().apply {
            binding.secondList.layoutManager = GridLayoutManager(this@SelectActivity, 2)
            binding.secondList.adapter = this
            setList(subjectTypes)
        }
        // Setting selectedPosition and then redrawing the whole grid moves the highlight from the
        // previous item to the tapped one.
        subjectAdapterOne.setOnItemClickListener { adapter, view, position ->
            subjectAdapterOne.selectedPosition = position
            subjectAdapterOne.notifyDataSetChanged()
            // The typeId, not the label, is stored; tapping index 1 sets selectedCar to "a2".
            selectedCar = (subjectAdapterOne.data[position] as TypeBean).typeId
            checkCanNext()
        }
        subjectAdapterTwo.setOnItemClickListener { adapter, view, position ->
            subjectAdapterTwo.selectedPosition = position
            subjectAdapterTwo.notifyDataSetChanged()
            selectedSubject = (subjectAdapterTwo.data[position] as TypeBean).typeId
            checkCanNext()
        }
    }

    /**
     * Shows an info-stream ad inside tabContainer.
     */
    override fun showAd() {
        AdManager.showInforStreamAd("infor_stream_select_license", this, binding.tabContainer, null)
    }

    override fun initObserver() {

    }

    override fun getContainer(): View {
        return binding.innerLayout
    }

    override fun initListener() {
        binding.backIcon.setDebouncedOnClickListener {
            finish()
        }
    }

    // Enables the next button once both a car type and a subject are chosen
    fun checkCanNext() {
        // An empty string means no choice yet. Nothing resets the selections, so once both are set
        // every later tap sets the same background and a new listener again.
        if (selectedCar == "") {
            return
        }
        if (selectedSubject == "") {
            return
        }
        // The Next button is the layout's titleText2, which the binding looks up but keeps no field for.
        val bntNext = binding.root.findViewById<View>(R.id.titleText2)
        bntNext.setBackgroundResource(R.drawable.bar_title_bg_enabled)
        bntNext.setDebouncedOnClickListener(SelectActivityClickListener(this, 0))
    }

    fun initConfig() {

    }
}
