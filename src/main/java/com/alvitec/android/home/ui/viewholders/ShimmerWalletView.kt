/*
 * Inflates view_shimmer_wallet as the only child of this FrameLayout and exposes its view binding;
 * unlike the other shimmer views here, it configures no RecyclerView.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.client.core.home.databinding.ViewShimmerWalletBinding

import com.alvitec.android.home.R

class ShimmerWalletView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    val binding: ViewShimmerWalletBinding = ViewShimmerWalletBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_shimmer_wallet, this, false)
            .also(::addView)
    )
}
