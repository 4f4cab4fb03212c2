/*
 * Shows a bottom sheet that lists choices in a vertical RecyclerView backed by TypeAdapter.
 * onCreate fills mTypeList from mType before handing it to the adapter, and clicks go to a
 * TypeClickListener built from this dialog. The listener passed to the constructor is kept in
 * mOnItemClickListener and can be replaced later through setOnItemClickListener.
 */
package com.nornevio.jkzstb.home.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.reset.SubjectSelectListener
import app.ui.reset.TypeClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.nornevio.jkzstb.R
import com.nornevio.jkzstb.home.adapter.TypeAdapter
import com.nornevio.jkzstb.home.bean.TypeBean
import com.nornevio.jkzstb.home.fragment.HomeTitleHolder

/**
 * A null activity throws NullPointerException at construction, before any view exists.
 */
class SubiectSelectDialog(activity: FragmentActivity?, onItemClickListener: HomeTitleHolder) :
    BottomPopupView(activity!!) {

    var mContext: Activity? = activity

    val mType: String = "科目"

    var mOnItemClickListener: SubjectSelectListener = onItemClickListener

    private val mTypeList = ArrayList<TypeBean>()

    lateinit var typeRly: RecyclerView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_subject
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun onCreate() {
        popupInfo.isDismissOnBackPressed = true
        popupInfo.isDismissOnTouchOutside = true
        typeRly = findViewById(R.id.typeRly)
        val mAdapter = TypeAdapter()
        typeRly.layoutManager = LinearLayoutManager(mContext)
        typeRly.adapter = mAdapter
        // setList must run before mAdapter.setList, or the adapter receives an empty list; with
        // mType fixed at "科目", the four entries coded 4 to 7 appear.
        setList(mType)
        mAdapter.setList(mTypeList)
        mAdapter.listener = TypeClickListener(this)
    }

    /**
     * 根据类型设置选项列表
     */
    fun setList(type: String) {
        // Clearing first makes repeated calls replace the options instead of adding to them; only
        // the exact string "驾照" selects the three entries coded 1 to 3.
        mTypeList.clear()
        if (type == "驾照") {
            mTypeList.add(TypeBean("小车 C1/C2", "1"))
            mTypeList.add(TypeBean("货车 A1/A2", "2"))
            mTypeList.add(TypeBean("客车B1/B2", "3"))
        } else {
            mTypeList.add(TypeBean("科目一", "4"))
            mTypeList.add(TypeBean("科目二", "5"))
            mTypeList.add(TypeBean("科目三", "6"))
            mTypeList.add(TypeBean("科目四", "7"))
        }
    }

    fun setOnItemClickListener(onItemClickListener: SubjectSelectListener) {
        mOnItemClickListener = onItemClickListener
    }
}
