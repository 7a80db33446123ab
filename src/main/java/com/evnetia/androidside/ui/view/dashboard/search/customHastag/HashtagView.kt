/*
 * Lays out TextView labels built from arbitrary items in wrapping rows. setData rebuilds every
 * label from the current typeface, background resource and text colour. The three setters remember
 * their value for later setData calls and also restyle the labels already shown. onMeasure and
 * onLayout run the same row-wrapping walk, one to size the view and one to place the children, so
 * the two must stay in step.
 */
package com.evnetia.androidside.ui.view.dashboard.search.customHastag

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * The search screens' tag cloud: each item is a rounded label; the labels are laid out in rows,
 * left to right, wrapping to a new row when one is full. A tap on a label goes to every listener
 * in tagClickListeners with the item.
 */
class HashtagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    fun interface OnHashtagClickListener {
        fun onHashtagClick(tag: Any?)
    }

    @JvmField
    var tagClickListeners: MutableList<OnHashtagClickListener>? = null

    private var typeface: Typeface? = null
    @DrawableRes
    private var itemBackground = 0
    private var itemTextColor = 0xFF191919.toInt()
    /**
     * Six density-independent pixels converted to pixels, e.g. 12 at density 2.0. It is the gap
     * between labels and between rows, the vertical label padding, and half the horizontal
     * padding.
     */
    private val spacing = (6 * resources.displayMetrics.density).toInt()

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        forEachLabel { it.typeface = typeface }
    }

    fun setBackgroundDrawable(@DrawableRes resId: Int) {
        itemBackground = resId
        // A zero resource means no background: new labels get none, and labels already shown keep
        // what they had.
        forEachLabel { if (resId != 0) it.setBackgroundResource(resId) }
    }

    fun setItemTextColor(color: Int) {
        itemTextColor = color
        forEachLabel { it.setTextColor(color) }
    }

    fun addOnTagClickListener(listener: OnHashtagClickListener) {
        val listeners = tagClickListeners ?: ArrayList<OnHashtagClickListener>().also { tagClickListeners = it }
        listeners.add(listener)
    }

    /** Replaces the labels with one per item, showing the item's text. */
    fun setData(items: List<*>) {
        removeAllViews()
        for (item in items) {
            val label = TextView(context)
            label.text = item.toString()
            label.setTextColor(itemTextColor)
            label.typeface = typeface
            label.setPadding(spacing * 2, spacing, spacing * 2, spacing)
            if (itemBackground != 0) label.setBackgroundResource(itemBackground)
            // The listeners are copied before the loop, so one that adds or removes listeners
            // during the call doesn't disturb the iteration; each receives the original item, not
            // its text.
            label.setOnClickListener { tagClickListeners?.toList()?.forEach { it.onHashtagClick(item) } }
            addView(label)
        }
    }

    private fun forEachLabel(block: (TextView) -> Unit) {
        for (i in 0 until childCount) (getChildAt(i) as? TextView)?.let(block)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let {
            // With no width limit the row width is effectively unbounded, so every label stays on
            // the first row.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else it
        } - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED)
            // x > 0 stops the first label of a row from wrapping, so a label wider than the row
            // gets a row of its own instead of leaving an empty row above it. With a 300px row,
            // 12px spacing and three 100px labels, x goes 0, 112, 224; since 224 + 100 > 300, the
            // third label starts a second row, and widest stays 212.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            // Subtracts the gap added after the row's last label.
            widest = maxOf(widest, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        val height = y + rowHeight + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Repeats onMeasure's wrap test with the final width and the measured child sizes.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
