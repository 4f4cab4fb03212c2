/*
 * Draws 26 letters in equal cells and maps a touch's y to a cell index, reporting only when the
 * index changes. onMeasure asks for 16dp per letter plus padding. Drawing and hit testing divide
 * whatever height was actually granted, so they stay aligned at any size. current holds the last
 * reported index and resets when the gesture ends, so touching the same letter again reports it
 * anew.
 */
package com.nornevio.jkzstb.car.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import sidebar.LetterSelectCallback

/** The A-Z side index of the brand list: touching a letter tells the listener that letter. */
class IndexSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = ('A'..'Z').map { it.toString() }
    /**
     * Used only to request height in onMeasure.
     */
    private val letterHeight = 16f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        // Scaled by density rather than the font scale, so the user's text-size setting does not
        // change the letters.
        textSize = 12f * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }
    private var listener: LetterSelectCallback? = null
    /**
     * -1 means no letter has been reported in the current gesture.
     */
    private var current = -1

    fun setOnLetterChangedListener(listener: LetterSelectCallback) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (letterHeight * letters.size).toInt() + paddingTop + paddingBottom
        // resolveSize takes wanted unless the parent's spec caps or fixes the height. For example,
        // at density 2 the request is 26 × 32 = 832 px plus padding.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize(wanted, heightMeasureSpec), MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cells split the padded height evenly, for example 832 / 26 = 32 px.
        val cell = (height - paddingTop - paddingBottom).toFloat() / letters.size
        // Each baseline sits at its cell's bottom minus half the spare space. With cell 32 and
        // text 24, letter A's baseline is paddingTop + 32 − 4 = 28.
        letters.forEachIndexed { index, letter ->
            canvas.drawText(letter, width / 2f, paddingTop + cell * (index + 1) - (cell - paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val cell = (height - paddingTop - paddingBottom).toFloat() / letters.size
                // Clamped, so dragging above or below the bar selects A or Z. For example, y 100
                // with paddingTop 0 and cell 32 gives index 3, which is D.
                val index = ((event.y - paddingTop) / cell).toInt().coerceIn(0, letters.size - 1)
                // Only a change fires, so a drag within one cell reports once.
                if (index != current) {
                    current = index
                    listener?.onLetterSelected(letters[index])
                }
            }
            else -> {
                // Any other action, such as up or cancel, clears current and counts as a click.
                current = -1
                performClick()
            }
        }
        // Always true, so this view keeps receiving the rest of the gesture.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
