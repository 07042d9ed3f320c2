/*
 * A vertical, non-reversed LinearLayoutManager whose g override always returns false;
 * ShimmerCategoryView builds an inline subclass with this same override.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.client.core.home.ui.viewholder.CategoryViewHolder

class CategoryViewHolderLinearLayoutManager(
    viewHolder: CategoryViewHolder?,
    context: Context?
) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    override fun g(): Boolean = false
}
