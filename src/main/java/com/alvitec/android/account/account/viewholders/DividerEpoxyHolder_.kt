package com.alvitec.android.account.account.viewholders

import app.account.epoxy.PlainModelBuilder

/**
 * The model class that Epoxy's annotation processor generates for DividerEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class DividerEpoxyHolder_ : DividerEpoxyHolder(), PlainModelBuilder {
    override fun id(id: CharSequence?): DividerEpoxyHolder_ = apply { super.id(id) }
}
