package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for DonorShimmerEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class DonorShimmerEpoxyHolder_ : DonorShimmerEpoxyHolder() {
    override fun id(key: CharSequence?): DonorShimmerEpoxyHolder_ {
        super.id(key)
        return this
    }
}
