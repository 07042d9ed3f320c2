package com.alvitec.android.account.account.viewholders

import app.account.epoxy.IslamicCornerModelBuilder

/**
 * The model class that Epoxy's annotation processor generates for IslamicCornerSectionEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class IslamicCornerSectionEpoxyHolder_ : IslamicCornerSectionEpoxyHolder(), IslamicCornerModelBuilder {
    override fun id(id: CharSequence?): IslamicCornerSectionEpoxyHolder_ = apply { super.id(id) }

    override fun onIslamicCornerClick(onIslamicCornerClick: () -> Unit): IslamicCornerSectionEpoxyHolder_ = apply {
        onMutation()
        this.onIslamicCornerClick = onIslamicCornerClick
    }
}
