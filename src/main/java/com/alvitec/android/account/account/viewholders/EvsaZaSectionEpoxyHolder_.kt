package com.alvitec.android.account.account.viewholders

import app.account.epoxy.EvsaZaModelBuilder

/**
 * The model class that Epoxy's annotation processor generates for EvsaZaSectionEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class EvsaZaSectionEpoxyHolder_ : EvsaZaSectionEpoxyHolder(), EvsaZaModelBuilder {
    override fun id(id: CharSequence?): EvsaZaSectionEpoxyHolder_ = apply { super.id(id) }

    override fun onEvsaZaClick(onEvsaZaClick: () -> Unit): EvsaZaSectionEpoxyHolder_ = apply {
        onMutation()
        this.onEvsaZaClick = onEvsaZaClick
    }
}
