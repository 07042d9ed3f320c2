/*
 * Inflates view_shimmer_zakat and sets up its shimmerRecyclerView as a horizontal, start-to-end
 * list. The list has a VerticalItemDecoration passed to g0 and g and a new ShimmerZakatAdapter.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.client.core.home.ui.viewholder.ShimmerZakatAdapter
import app.client.core.home.ui.VerticalItemDecoration
import app.client.core.home.databinding.ViewShimmerZakatBinding
import app.client.core.util.LazyUtils

import com.alvitec.android.home.R

class ShimmerZakatView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Sets only leftDp and rightDp, both to 16, leaving every other parameter at its default; it
     * sits above binding so the delegate exists when binding's initializer reads it.
     */
    private val verticalItemDecoration by LazyUtils.lazy {
        VerticalItemDecoration(
            leftDp = 16,
            rightDp = 16
        )
    }

    val binding: ViewShimmerZakatBinding = ViewShimmerZakatBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_shimmer_zakat, this, false)
            .also(::addView)
    ).apply {
        shimmerRecyclerView.run {
            g0(verticalItemDecoration)
            g(verticalItemDecoration)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ShimmerZakatAdapter()
        }
    }
}
