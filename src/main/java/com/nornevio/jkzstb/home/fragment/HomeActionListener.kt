/*
 * Turns a callback into one of four home-screen actions, chosen by the caseIndex given when the
 * object is built. Each call casts its untyped argument to the type its branch expects, then
 * either calls back into the HomeFragment or starts an activity from it. The last branch first
 * writes the saved selection into the fragment's carType and identification fields, then sends
 * those fields on as extras.
 */
package com.nornevio.jkzstb.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dream.baselib.utils.LogUtils
import com.nornevio.jkzstb.home.activity.SelectActivity
import com.nornevio.jkzstb.home.activity.WrongAnswersActivity
import com.nornevio.jkzstb.home.bean.TypesBean

/**
 * Any caseIndex outside 0 to 2 falls to the wrong-answers branch; a null argument or one of the
 * wrong type makes the cast throw ClassCastException.
 */
class HomeActionListener(val fragment: HomeFragment, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                arg as View
                fragment.openKnowledgeActivity(2131165891, "速记技巧")
            }
            1 -> {
                arg as TypesBean
                fragment.showCarType(arg)
            }
            2 -> {
                arg as View
                fragment.requireActivity().startActivity(Intent(fragment.requireContext(), SelectActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putString("toType", "home")
                    this.putExtras(bundle)
                })
            }

            else -> {
                arg as View
                // "selectType" holds "<carType>_<identification>"
                LogUtils.getString("selectType").split("_").apply {
                    fragment.carType = this[0]
                    fragment.identification = this[1]
                    fragment.requireActivity().startActivity(
                        Intent(fragment.requireContext(), WrongAnswersActivity::class.java)
                            .apply {
                                val bundle = Bundle().apply {
                                    putString("carType", fragment.carType)
                                    putString("identification", fragment.identification)
                                }
                                this.putExtras(bundle)
                            }
                    )
                }
            }
        }
    }
}
