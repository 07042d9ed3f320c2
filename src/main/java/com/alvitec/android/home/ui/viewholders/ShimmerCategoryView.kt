/*
 * Inflates view_shimmer_category and sets up its shimmerRecyclerView as a vertical list. The list
 * has a VerticalItemDecoration passed to g0 and g and a new ShimmerCategoryAdapter.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.client.core.home.ui.viewholder.ShimmerCategoryAdapter
import app.client.core.home.ui.VerticalItemDecoration
import app.client.core.home.databinding.ViewShimmerCategoryBinding
import app.client.core.util.LazyUtils

import com.alvitec.android.home.R

class ShimmerCategoryView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Only topDp and bottomDp are set, both to 12, so every other VerticalItemDecoration parameter
     * keeps its default; it must stay above binding, whose initializer reads it.
     */
    private val verticalItemDecoration by LazyUtils.lazy {
        VerticalItemDecoration(
            topDp = 12,
            bottomDp = 12
        )
    }

    val binding: ViewShimmerCategoryBinding = ViewShimmerCategoryBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_shimmer_category, this, false)
            .also(::addView)
    ).apply {
        shimmerRecyclerView.run {
            g0(verticalItemDecoration)
            g(verticalItemDecoration)
            // An inline subclass with the same g override as
            // CategoryViewHolderLinearLayoutManager, always returning false; a plain
            // LinearLayoutManager here would use the superclass g instead.
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun g(): Boolean = false
            }
            adapter = ShimmerCategoryAdapter()
        }
    }
}
