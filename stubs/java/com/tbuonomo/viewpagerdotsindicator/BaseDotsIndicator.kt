/*
 * Stand-in for the dotsindicator library's BaseDotsIndicator (com.tbuonomo:dotsindicator). The
 * registry serves that library, but its POM imports a Compose BOM that the registry does not
 * serve, so Maven can't read it. Written from the app's callers (the home sliders'
 * HeadlineSliderAdapter, SliderViewHolder, RecyclerDotsAdapter, DotsIndicatorBinding): a row of
 * dots, one per page of the attached pager, the current page's dot marked.
 */
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.attacher.DotsIndicatorAttacher
import kotlin.math.roundToInt

abstract class BaseDotsIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** What the indicator reads of the pager it follows. */
    interface Pager {
        val count: Int
        val isEmpty: Boolean
        val isNotEmpty: Boolean
        val currentItem: Int
        fun setCurrentItem(item: Int, smoothScroll: Boolean)
        fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper)
        fun removeOnPageChangeListener()
    }

    var pager: Pager? = null
        set(value) {
            field?.removeOnPageChangeListener()
            field = value
            value?.addOnPageChangeListener(object : OnPageChangeListenerHelper() {
                override fun onPageScrolled(position: Int, positionOffset: Float) {
                    selectDot((position + positionOffset).roundToInt())
                }
            })
            refreshDots()
        }

    init {
        orientation = HORIZONTAL
    }

    fun attachTo(viewPager2: ViewPager2) {
        object : DotsIndicatorAttacher<ViewPager2, RecyclerView.Adapter<*>>() {
            override fun buildPager(attachable: ViewPager2, adapter: RecyclerView.Adapter<*>): Pager =
                ViewPager2Pager(attachable)

            override fun getAdapterFromAttachable(attachable: ViewPager2): RecyclerView.Adapter<*>? = attachable.adapter

            override fun registerAdapterDataChangedObserver(
                attachable: ViewPager2, adapter: RecyclerView.Adapter<*>, onChanged: () -> Unit
            ) {
                adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() = onChanged()
                })
            }
        }.setup(this, viewPager2)
    }

    /** Rebuilds one dot per page and marks the current one. */
    fun refreshDots() {
        removeAllViews()
        val pager = pager ?: return
        for (i in 0 until pager.count) addView(createDot(i))
        selectDot(pager.currentItem)
    }

    private fun selectDot(position: Int) {
        for (i in 0 until childCount) paintDot(getChildAt(i), i == position)
    }

    protected abstract fun createDot(index: Int): View

    protected abstract fun paintDot(dot: View, selected: Boolean)

    private class ViewPager2Pager(val viewPager: ViewPager2) : Pager {
        var callback: ViewPager2.OnPageChangeCallback? = null
        override val count: Int get() = viewPager.adapter?.itemCount ?: 0
        override val isEmpty: Boolean get() = count == 0
        override val isNotEmpty: Boolean get() = count > 0
        override val currentItem: Int get() = viewPager.currentItem

        override fun setCurrentItem(item: Int, smoothScroll: Boolean) = viewPager.setCurrentItem(item, smoothScroll)

        override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                    onPageChangeListenerHelper.onPageScrolled(position, positionOffset)
            }
            this.callback = callback
            viewPager.registerOnPageChangeCallback(callback)
        }

        override fun removeOnPageChangeListener() {
            callback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        }
    }
}
