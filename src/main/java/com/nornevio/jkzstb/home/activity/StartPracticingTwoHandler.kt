/*
 * Handles data callbacks and the back action for the second practice screen, with each instance
 * fixed to one eventType. Type 0 builds one SarcticingFragment per question and installs them in
 * an InfiniteAdapter on the pager. It then restores the saved position from MMKV and wires the
 * touch and page-change listeners. Types 1 and 2 write list sizes into two counters, and type 3
 * schedules the activity's autoNextRunnable. Any other type finishes the activity.
 */
package com.nornevio.jkzstb.home.activity

import android.os.Bundle
import com.dream.baselib.utils.AppHandlerHolder
import com.dream.baselib.utils.LogUtils
import com.nornevio.jkzstb.home.adapter.InfiniteAdapter
import com.nornevio.jkzstb.home.bean.OptionsBean
import com.nornevio.jkzstb.home.fragment.SarcticingFragment

/**
 *@Desc StartPracticingTwoActivity 的数据回调与返回事件
 */
class StartPracticingTwoHandler(
    private val mActivity: StartPracticingTwoActivity,
    private val eventType: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (eventType) {
            0 -> {
                // A null p1 skips the whole block, and a non-null p1 that is not an OptionsBean
                // throws ClassCastException.
                p1 as OptionsBean?
                p1?.let {
                    val questionList = it.result
                    val fragmentList = List(questionList.size) { index ->
                        SarcticingFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("page_item", questionList[index])
                                // carType and identification must be non-null here, or the !!
                                // throws NullPointerException while the fragments are built.
                                putString("mCarType", mActivity.carType!!)
                                putString("mIdentification", mActivity.identification!!)
                                // Every fragment starts with isDaTi false, matching
                                // setIsDaTi(false) below, and takes isZiDong from isReady as it
                                // stands now.
                                putBoolean("isDaTi", false)
                                putBoolean("isZiDong", mActivity.isReady)
                            }
                        }
                    }
                    val pagerAdapter = InfiniteAdapter(mActivity, fragmentList)
                    mActivity.binding.viewPager.setCurrentItem(Int.MAX_VALUE / 2, false)
                    mActivity.binding.viewPager.adapter = pagerAdapter
                    // The key joins carType and identification with an underscore, so "A" and "1"
                    // read "A_1", and the position defaults to 0 when nothing is stored. mmkv must
                    // already be set, or the !! throws.
                    mActivity.currentPosition = LogUtils.mmkv!!.decodeInt(mActivity.carType + "_" + mActivity.identification, 0)
                    mActivity.binding.viewPager
                        .setCurrentItem(mActivity.currentPosition, true)
                    mActivity.getViewModel().setIsDaTi(false)//默认选项式而不是答题卡式
                    mActivity.getViewModel().setIsZiDong(true)//默认自动
                    // Shows a 1-based position: a stored position of 4 with 20 questions shows
                    // "5/20".
                    mActivity.binding.textView4.text = "${mActivity.currentPosition + 1}/${questionList.size}" //第四个
                    // 设置OnTouchListener
                    mActivity.binding.viewPager.setOnTouchListener(InfiniteTouchListener(pagerAdapter, mActivity.binding))
                    // 设置ViewPager的页面变换监听器
                    mActivity.binding.viewPager.registerOnPageChangeCallback(
                        PracticingPageChangeCallback(
                            pagerAdapter,
                            mActivity,
                            mActivity.binding,
                            questionList
                        )
                    )
                    // The questions are appended to whatever pageList already holds, not put in
                    // its place.
                    mActivity.pageList.addAll(it.result)
                }
            }
            // Only the size is shown; a null or non-List p1 makes the cast throw.
            1 -> mActivity.binding.textView5.text = (p1 as List<*>).size.toString()
            2 -> mActivity.binding.textView22.text = (p1 as List<*>).size.toString()
            3 -> {
                // 收到作答结果后延时执行
                AppHandlerHolder.getHandler().postDelayed(mActivity.autoNextRunnable, 2000L)
            }
            else -> mActivity.finish()
        }
    }

}
