/*
 * Inflates view_shimmer_carousel_portrait as the only child of this FrameLayout and sets up its
 * shimmerRecyclerView during construction. The list gets one CarouselItemDecoration, passed to
 * both g0 and g. It also gets a horizontal, start-to-end LinearLayoutManager and a new
 * ShimmerCarouselPortraitAdapter.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.client.core.home.ui.viewholder.ShimmerCarouselPortraitAdapter
import app.client.core.home.ui.CarouselItemDecoration
import app.client.core.home.databinding.ViewShimmerCarouselPortraitBinding
import app.client.core.util.LazyUtils

import com.alvitec.android.home.R

class ShimmerCarouselPortraitView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Declared above binding because property initializers run top to bottom; binding's apply
     * block reads this delegated property, so its delegate must already exist.
     */
    private val carouselItemDecoration by LazyUtils.lazy {
        CarouselItemDecoration(16, 8, 16, 8, 8, 8)
    }

    val binding: ViewShimmerCarouselPortraitBinding = ViewShimmerCarouselPortraitBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_shimmer_carousel_portrait, this, false)
            .also(::addView)
    ).apply {
        shimmerRecyclerView.run {
            g0(carouselItemDecoration)
            g(carouselItemDecoration)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ShimmerCarouselPortraitAdapter()
        }
    }
}
