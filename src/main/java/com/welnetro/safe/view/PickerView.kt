package com.welnetro.safe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Wheel-like picker over a list of strings: the picked one in the middle, its neighbours above and
 * below. A vertical drag moves the pick by one row per row height dragged.
 */
class PickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var displayedValues: List<String> = emptyList()
    private var listener: OnValueChangeListener? = null
    private val density = resources.displayMetrics.density
    private val rowHeight = 40 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16 * density
    }
    private var downY = 0f
    private var downValue = 0

    /** Index of the picked value; setting it keeps it inside the list and tells the listener. */
    var value: Int = 0
        set(newValue) {
            val bounded = if (displayedValues.isEmpty()) 0 else newValue.coerceIn(0, displayedValues.size - 1)
            val old = field
            field = bounded
            invalidate()
            if (old != bounded) listener?.onValueChange(this, old, bounded)
        }

    fun setOnValueChangedListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    /** Shows a new list; the pick goes back to its first entry. */
    fun refreshByNewDisplayedValues(values: List<String>?) {
        displayedValues = values ?: emptyList()
        value = 0
        invalidate()
    }

    fun getDisplayedValues(): List<String> = displayedValues

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((rowHeight * 5).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        for (offset in -2..2) {
            val index = value + offset
            if (index < 0 || index >= displayedValues.size) continue
            paint.color = if (offset == 0) Color.BLACK else Color.GRAY
            val y = centerY + offset * rowHeight - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(displayedValues[index], width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downValue = value
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val rows = ((downY - event.y) / rowHeight).toInt()
                value = downValue + rows
            }
        }
        return true
    }
}
