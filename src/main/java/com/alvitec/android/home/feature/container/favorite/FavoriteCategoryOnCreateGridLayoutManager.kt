package com.alvitec.android.home.feature.container.favorite

import androidx.recyclerview.widget.GridLayoutManager

class FavoriteCategoryOnCreateGridLayoutManager(spanCount: Int) :
    GridLayoutManager(spanCount) {

    /**
     * Both e and f are fixed to false; spanCount passes through unchanged.
     */
    override fun e(): Boolean {
        return false
    }

    override fun f(): Boolean {
        return false
    }
}
