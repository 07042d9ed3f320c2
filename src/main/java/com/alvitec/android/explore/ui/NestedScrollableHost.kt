package com.alvitec.android.explore.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2. Provided as a solution to the problem
 * where pages of ViewPager2 have nested scrollable elements that scroll in the same direction as
 * ViewPager2.
 *
 * Idea:
 * 1. Intercept all touch events and find out the direction of the swipe.
 * 2. If the direction matches the orientation of the [ViewPager2], disallow interception of event
 *    by [ViewPager2] and allow the nested scroll-able component to scroll.
 * 3. If the nested scrollable view reaches its edge and still the user is interested in scrolling
 *    [ViewPager2], then allow parent to intercept all events.
 */
class NestedScrollableHost: FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private var touchSlop = 0
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // delta is finger travel, and content scrolls against the finger, so the sign is flipped:
        // dx = -30 (swipe left) checks canScrollHorizontally(1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL; any other
            // value throws.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Without a ViewPager2 ancestor this behaves as a plain FrameLayout.
        val orientation = parentViewPager?.orientation ?: return super.onInterceptTouchEvent(e)

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return super.onInterceptTouchEvent(e)
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Kept so each MOVE measures total travel from the down point, not from the last
                // event.
                touchStartX = e.x
                touchStartY = e.y
                // Tell the parent's parent not to intercept touch events.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - touchStartX
                val dy = e.y - touchStartY
                val isVpr = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Assign mainScaledDx and crossScaledDx according to orientation
                var mainScaledDx = dx.absoluteValue * if (isVpr) .5f else 1f
                var crossScaledDx = dy.absoluteValue * if (isVpr) 1f else .5f

                // Below the slop on both axes nothing changes, so the disallow set on ACTION_DOWN
                // stays in force.
                if (mainScaledDx > touchSlop || crossScaledDx > touchSlop) {
                    // Pager-axis travel counts half, so a diagonal leans toward perpendicular: in
                    // a horizontal pager, dx = 40 and dy = 30 give main 20 and cross 30, which
                    // hands the gesture to the parents.
                    if (isVpr == (crossScaledDx > mainScaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        val scaledDx = if (isVpr) dx else dy
                        if (canChildScroll(orientation, scaledDx)) { // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else { // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }

        // The result is FrameLayout's own; this view only steers its parents through
        // requestDisallowInterceptTouchEvent.
        return super.onInterceptTouchEvent(e)
    }
}
