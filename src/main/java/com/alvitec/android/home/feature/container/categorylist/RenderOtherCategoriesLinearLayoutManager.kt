/*
 * Non-reversed linear layout manager with the given orientation that reports no scrolling on
 * either axis, so its RecyclerView does not scroll itself.
 */
package com.alvitec.android.home.feature.container.categorylist

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class RenderOtherCategoriesLinearLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
