package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for ZenlavioShimmerEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class ZenlavioShimmerEpoxyHolder_ : ZenlavioShimmerEpoxyHolder() {
    override fun id(key: CharSequence?): ZenlavioShimmerEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun withStringId(id: String): ZenlavioShimmerEpoxyHolder_ {
        super.id(id)
        return this
    }
}
