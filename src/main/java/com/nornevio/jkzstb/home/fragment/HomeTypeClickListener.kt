/*
 * Maps a click on one vehicle type's row to an action, chosen by caseIndex and the TypesBean given
 * when the object is built. Indices 0 and 1 open the subject picker for the bean's car type.
 * Indices 2 through 5 open a knowledge page with a fixed title for each index, picking one of two
 * fixed numbers by whether mIdentification equals "2".
 */
package com.nornevio.jkzstb.home.fragment

import android.view.View
import com.nornevio.jkzstb.home.bean.TypesBean

/**
 * The View cast in each branch throws ClassCastException if the callback passes null or anything
 * other than a View.
 */
class HomeTypeClickListener(
    val fragment: HomeFragment,
    val bean: TypesBean,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                it as View
                fragment.showSubjectSelectDialog(bean.mCarType)
            }
            1 -> {
                it as View
                fragment.showSubjectSelectDialog(bean.mCarType)
            }
            2 -> {
                it as View
                fragment.openKnowledgeActivity(
                    if (bean.mIdentification == "2"){
                        2131165766
                    }else{
                        2131165767
                    }, "考试标准")
            }
            3 -> {
                it as View
                fragment.openKnowledgeActivity(
                    if (bean.mIdentification == "2"){
                        2131165764
                    }else{
                        2131165765
                    }, "考前必看")
            }
            4 -> {
                it as View
                fragment.openKnowledgeActivity(
                    if (bean.mIdentification == "2"){
                        2131165768
                    }else{
                        2131165769
                    }, "考试流程")
            }
            5 -> {
                it as View
                fragment.openKnowledgeActivity(
                    if (bean.mIdentification == "2"){
                        2131165770
                    }else{
                        2131165771
                    }, "驾考秘籍")
            }

            else -> {
                it as View
                fragment.openKnowledgeActivity(
                    if (bean.mIdentification == "2"){
                        2131165770
                    }else{
                        2131165771
                    }, "驾考秘籍")
            }
        }
    }

}
