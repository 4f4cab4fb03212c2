// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout,
// com.chauthai.swipereveallayout.SwipeRevealLayout): the layout of a swipeable list row.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Its children are stacked as in the closed row: the last (main) child covers the secondary one.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
