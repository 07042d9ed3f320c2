package com.alvitec.android.account.account.viewholders

import app.account.epoxy.SimpleModelBuilder

/**
 * The model class that Epoxy's annotation processor generates for SmallDividerEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class SmallDividerEpoxyHolder_ : SmallDividerEpoxyHolder(), SimpleModelBuilder {
    override fun id(id: CharSequence?): SmallDividerEpoxyHolder_ = apply { super.id(id) }
}
