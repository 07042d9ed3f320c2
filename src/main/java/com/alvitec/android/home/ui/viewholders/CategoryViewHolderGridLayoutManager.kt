/*
 * A GridLayoutManager built with the given span count whose g and f overrides both always return
 * false instead of the superclass result.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import app.client.core.home.ui.viewholder.CategoryViewHolder

class CategoryViewHolderGridLayoutManager(
    viewHolder: CategoryViewHolder?,
    context: Context?,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {
    override fun g(): Boolean = false
    override fun f(): Boolean = false
}
