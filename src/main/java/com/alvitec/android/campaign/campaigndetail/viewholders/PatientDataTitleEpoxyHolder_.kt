package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for PatientDataTitleEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class PatientDataTitleEpoxyHolder_ : PatientDataTitleEpoxyHolder() {
    override fun id(key: CharSequence?): PatientDataTitleEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun title(title: String): PatientDataTitleEpoxyHolder_ {
        onMutation()
        this.title = title
        return this
    }
}
