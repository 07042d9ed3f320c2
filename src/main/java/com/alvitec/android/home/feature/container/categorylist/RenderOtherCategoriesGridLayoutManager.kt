/*
 * Grid layout manager with the given span count that reports no scrolling on either axis, so its
 * RecyclerView never scrolls itself.
 */
package com.alvitec.android.home.feature.container.categorylist

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class RenderOtherCategoriesGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
