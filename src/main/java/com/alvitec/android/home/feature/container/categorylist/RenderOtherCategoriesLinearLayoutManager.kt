package com.alvitec.android.home.feature.container.categorylist

import androidx.recyclerview.widget.LinearLayoutManager

class RenderOtherCategoriesLinearLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Both scroll directions return false, so this list never scrolls on its own.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
