package com.alvitec.android.home.feature.container.favorite

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class FavoriteCategoryRenderGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    /**
     * Both scroll directions are fixed to false; spanCount passes through unchanged.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
