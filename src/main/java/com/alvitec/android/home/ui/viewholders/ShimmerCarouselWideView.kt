/*
 * Inflates view_shimmer_carousel_wide as the only child of this FrameLayout and configures its
 * shimmerRecyclerView while the view is constructed. The list gets a CarouselItemDecoration passed
 * to g0 and g. It also gets a horizontal, non-reversed LinearLayoutManager and a new
 * ShimmerCarouselWideAdapter.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.client.core.home.ui.viewholder.ShimmerCarouselWideAdapter
import app.client.core.home.ui.CarouselItemDecoration
import app.client.core.home.databinding.ViewShimmerCarouselWideBinding
import app.client.core.util.LazyUtils

import com.alvitec.android.home.R

class ShimmerCarouselWideView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val carouselItemDecoration by LazyUtils.lazy {
        CarouselItemDecoration(16, 8, 16, 8, 8, 8)
    }

    /**
     * Inflating with this as parent but attachToRoot false gives the child FrameLayout layout
     * params without attaching it; also(::addView) then attaches it, and bind wraps that root
     * view.
     */
    val binding: ViewShimmerCarouselWideBinding = ViewShimmerCarouselWideBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_shimmer_carousel_wide, this, false)
            .also(::addView)
    ).apply {
        shimmerRecyclerView.run {
            g0(carouselItemDecoration)
            g(carouselItemDecoration)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ShimmerCarouselWideAdapter()
        }
    }
}
