// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, com.lxj.xpopup.core.BasePopupView): a popup
// shown as a full-screen overlay view over the activity content.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * show() adds this view, which fills the activity's content frame and takes every touch outside
 * the popup, then inflates getInnerLayoutId() (or, when that is 0, getImplLayoutId()) into the
 * popup container, calls onCreate() the first time only, then onShow(). dismiss() removes it and
 * calls onDismiss(). Back presses (through a ComponentActivity's OnBackPressedDispatcher) and taps
 * outside the popup are taken while it shows; they close it only when popupInfo allows.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {

    var popupInfo: PopupInfo = PopupInfo()

    /** The popup itself: the container the layout is inflated into, inside the overlay. */
    val popupContentView: FrameLayout = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()))
        }
    }

    private var created = false
    private var backCallback: OnBackPressedCallback? = null

    init {
        // The dimmed shadow XPopup draws behind a popup.
        setBackgroundColor(0x7F000000)
    }

    protected open fun getInnerLayoutId(): Int = 0

    protected open fun getImplLayoutId(): Int = 0

    /** 0 means no limit. */
    protected open fun getMaxWidth(): Int = 0

    /** 0 means no limit. */
    protected open fun getMaxHeight(): Int = 0

    /** Where the popup sits in the overlay and how wide it is. */
    internal open fun popupLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    protected open fun onCreate() {
    }

    protected open fun onShow() {
    }

    protected open fun onDismiss() {
    }

    open fun show(): BasePopupView {
        if (parent != null) return this
        val activity = findActivity(context)
            ?: throw IllegalArgumentException("XPopup needs an Activity context to show a popup")
        if (activity.isFinishing || activity.isDestroyed) return this
        if (!created) {
            val layoutId = getInnerLayoutId().takeIf { it != 0 } ?: getImplLayoutId()
            if (layoutId != 0) {
                LayoutInflater.from(context).inflate(layoutId, popupContentView, true)
            }
            addView(popupContentView, popupLayoutParams())
        }
        activity.findViewById<ViewGroup>(android.R.id.content)
            .addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (activity is ComponentActivity) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) dismiss()
                }
            }
            activity.onBackPressedDispatcher.addCallback(activity, callback)
            backCallback = callback
        }
        if (!created) {
            created = true
            onCreate()
        }
        onShow()
        return this
    }

    /**
     * The popup is removed and onDismiss called at once, while XPopup first plays its dismiss
     * animation and calls onDismiss only after that ends.
     */
    open fun dismiss() {
        val container = parent as? ViewGroup ?: return
        backCallback?.remove()
        backCallback = null
        container.removeView(this)
        onDismiss()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            val popupRect = Rect()
            popupContentView.getHitRect(popupRect)
            if (!popupRect.contains(event.x.toInt(), event.y.toInt())) dismiss()
        }
        // Touches never reach the screen under the popup.
        return true
    }

    private fun limit(measureSpec: Int, max: Int): Int {
        if (max <= 0) return measureSpec
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when {
            mode == MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
            size > max -> MeasureSpec.makeMeasureSpec(max, mode)
            else -> measureSpec
        }
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
