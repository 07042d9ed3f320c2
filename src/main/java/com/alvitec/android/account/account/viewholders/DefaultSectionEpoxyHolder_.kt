package com.alvitec.android.account.account.viewholders

import app.account.epoxy.AccountSectionModelBuilder
import com.alvitec.android.account.account.SectionData

/**
 * The model class that Epoxy's annotation processor generates for DefaultSectionEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class DefaultSectionEpoxyHolder_ : DefaultSectionEpoxyHolder(), AccountSectionModelBuilder {
    override fun id(id: CharSequence?): DefaultSectionEpoxyHolder_ = apply { super.id(id) }

    override fun onSectionClick(onSectionClick: (SectionData.SectionItemType) -> Unit): DefaultSectionEpoxyHolder_ = apply {
        onMutation()
        this.onSectionClick = onSectionClick
    }

    override fun sectionData(sectionData: SectionData): DefaultSectionEpoxyHolder_ = apply {
        onMutation()
        this.sectionData = sectionData
    }

    // As generated models do: the model is re-bound when its data changes (the click callbacks are not compared).
    override fun equals(other: Any?): Boolean = other is DefaultSectionEpoxyHolder_ && super.equals(other) && sectionData == other.sectionData

    override fun hashCode(): Int = 31 * super.hashCode() + sectionData.hashCode()
}
