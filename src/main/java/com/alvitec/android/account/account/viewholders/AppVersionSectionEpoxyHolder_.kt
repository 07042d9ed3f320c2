package com.alvitec.android.account.account.viewholders

import app.account.epoxy.AppVersionModelBuilder

/**
 * The model class that Epoxy's annotation processor generates for AppVersionSectionEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class AppVersionSectionEpoxyHolder_ : AppVersionSectionEpoxyHolder(), AppVersionModelBuilder {
    override fun id(id: CharSequence?): AppVersionSectionEpoxyHolder_ = apply { super.id(id) }

    override fun appVersionLabel(appVersionLabel: String): AppVersionSectionEpoxyHolder_ = apply {
        onMutation()
        this.appVersionLabel = appVersionLabel
    }
}
