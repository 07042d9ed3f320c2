/*
 * A ViewPager whose swipe handling can be switched off: with swipePagingEnabled false, it neither
 * intercepts nor consumes touches, so swipes do not turn pages.
 */
package com.alvitec.android.commonui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {

    /**
     * Starts false, so swiping stays locked until a caller enables it.
     */
    var swipePagingEnabled = false

    override fun onInterceptTouchEvent(event: MotionEvent) =
        if (swipePagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) =
        if (swipePagingEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
}
