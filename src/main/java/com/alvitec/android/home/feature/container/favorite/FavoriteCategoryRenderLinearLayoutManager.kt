package com.alvitec.android.home.feature.container.favorite

import androidx.recyclerview.widget.LinearLayoutManager

class FavoriteCategoryRenderLinearLayoutManager(spanCount: Int) :
    LinearLayoutManager(spanCount) {

    /**
     * Both e and f are fixed to false; the argument passes through unchanged.
     */
    override fun e(): Boolean {
        return false
    }

    override fun f(): Boolean {
        return false
    }
}
