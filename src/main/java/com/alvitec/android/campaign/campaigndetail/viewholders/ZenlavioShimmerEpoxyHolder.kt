/*
 * Epoxy model for a standalone placeholder row with no attributes. It starts the shimmer animation
 * when the row is bound and stops it when the row is unbound, so the animation runs only while the
 * row is bound.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ItemZenlavioShimmerBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class ZenlavioShimmerEpoxyHolder : ViewBindingEpoxyModelWithHolder<ItemZenlavioShimmerBinding>() {
    public override fun getDefaultLayout(): Int = R.layout.item_zenlavio_shimmer

    override fun ItemZenlavioShimmerBinding.bind() {
        // Paired with stopShimmer in unbind, so each recycled row calls both.
        shimmerZenlavio.startShimmer()
    }

    override fun ItemZenlavioShimmerBinding.unbind() {
        shimmerZenlavio.stopShimmer()
    }
}
