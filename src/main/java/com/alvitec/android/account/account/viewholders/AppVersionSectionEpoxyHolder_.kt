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

    // As generated models do: the model is re-bound when its data changes (the click callbacks are not compared).
    override fun equals(other: Any?): Boolean = other is AppVersionSectionEpoxyHolder_ && super.equals(other) && appVersionLabel == other.appVersionLabel

    override fun hashCode(): Int = 31 * super.hashCode() + appVersionLabel.hashCode()
}
