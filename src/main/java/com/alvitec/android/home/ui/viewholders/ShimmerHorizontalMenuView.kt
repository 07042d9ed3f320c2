/*
 * Inflates view_shimmer_horizontal_menu and gives its shimmerRecyclerView a four-column
 * GridLayoutManager and the adapter instance held by this view.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import app.client.core.home.ui.menu.ShimmerHorizontalMenuAdapter
import app.client.core.home.databinding.ViewShimmerHorizontalMenuBinding

import com.alvitec.android.home.R

class ShimmerHorizontalMenuView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Must be initialized before binding, because binding's apply block reads it; declared below
     * binding, it would still be null there.
     */
    private val adapter = ShimmerHorizontalMenuAdapter()

    val binding: ViewShimmerHorizontalMenuBinding = ViewShimmerHorizontalMenuBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_shimmer_horizontal_menu, this, false)
            .also(::addView)
    ).apply {
        shimmerRecyclerView.run {
            layoutManager = GridLayoutManager(this@ShimmerHorizontalMenuView.context, 4)
            // Qualified with this@ShimmerHorizontalMenuView because inside run the bare name
            // adapter refers to the RecyclerView's own property.
            adapter = this@ShimmerHorizontalMenuView.adapter
        }
    }
}
