/*
 * Binds questions on StartTheExamFragment through bindPage. Index 0 treats the value as a trigger
 * to look the page up again by id, car type and identification. Any other index binds the
 * delivered ResultBean directly.
 */
package com.nornevio.jkzstb.home.fragment

import com.nornevio.jkzstb.home.room.ResultBean

class StartTheExamFragmentObserver(
    private val fragment: StartTheExamFragment,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                (obj as Boolean?)!!
                fragment.getViewModel().getByIdAndCarType(
                    fragment.pageItem.id,
                    fragment.mCarType,
                    fragment.mIdentification,
                ).observe(fragment) { pageItem ->
                    if (pageItem != null) {
                        fragment.bindPage(pageItem)
                    } else{
                        fragment.bindPage(fragment.pageItem)
                    }

                }
            }

            else -> {
                // A null result keeps the page bound to fragment.pageItem.
                var pageItem = (obj as ResultBean?)
                if (pageItem != null) {
                    fragment.bindPage(pageItem)
                } else
                    fragment.bindPage(fragment.pageItem)
            }

        }
    }

}
