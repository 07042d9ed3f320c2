package com.alvitec.android.home.feature.container.categorylist

import androidx.recyclerview.widget.GridLayoutManager

class RenderOtherCategoriesGridLayoutManager(spanCount: Int) : GridLayoutManager(spanCount) {

    /**
     * Both scroll directions return false, so this grid never scrolls on its own.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
