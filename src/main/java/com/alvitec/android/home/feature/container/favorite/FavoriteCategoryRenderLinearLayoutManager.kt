package com.alvitec.android.home.feature.container.favorite

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class FavoriteCategoryRenderLinearLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    /**
     * Both scroll directions are fixed to false; the orientation passes through unchanged.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
