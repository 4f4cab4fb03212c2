/*
 * Shows results delivered to SarcticingFragment through bindQuestion. Both branches do the same
 * thing, so index has no effect on behaviour.
 */
package com.nornevio.jkzstb.home.fragment

import com.nornevio.jkzstb.home.room.ResultBean

class SarcticingFragmentObserver(
    private val fragment: SarcticingFragment,
    val index: Int,
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                // A null result re-binds the fragment's current pageItem. A value that isn't a
                // ResultBean throws ClassCastException.
                var pageItem = (obj as ResultBean?)
                if (pageItem != null) {
                    fragment.bindQuestion(pageItem)
                } else
                    fragment.bindQuestion(fragment.pageItem)
            }

            else -> {
                var pageItem = (obj as ResultBean?)
                if (pageItem != null) {
                    fragment.bindQuestion(pageItem)
                } else
                    fragment.bindQuestion(fragment.pageItem)
            }

        }
    }
}
