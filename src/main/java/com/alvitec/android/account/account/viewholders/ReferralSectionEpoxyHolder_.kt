package com.alvitec.android.account.account.viewholders

import app.account.epoxy.ReferralModelBuilder

/**
 * The model class that Epoxy's annotation processor generates for ReferralSectionEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class ReferralSectionEpoxyHolder_ : ReferralSectionEpoxyHolder(), ReferralModelBuilder {
    override fun id(id: CharSequence?): ReferralSectionEpoxyHolder_ = apply { super.id(id) }

    override fun onReferralClick(onReferralClick: () -> Unit): ReferralSectionEpoxyHolder_ = apply {
        onMutation()
        this.onReferralClick = onReferralClick
    }
}
