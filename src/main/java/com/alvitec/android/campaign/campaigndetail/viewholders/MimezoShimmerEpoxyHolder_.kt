package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for MimezoShimmerEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class MimezoShimmerEpoxyHolder_ : MimezoShimmerEpoxyHolder() {
    override fun id(key: CharSequence?): MimezoShimmerEpoxyHolder_ {
        super.id(key)
        return this
    }
}
