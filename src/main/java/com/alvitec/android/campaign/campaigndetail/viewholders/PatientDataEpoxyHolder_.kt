package com.alvitec.android.campaign.campaigndetail.viewholders

import app.campaign.screen.DisplayItem

/**
 * The model class that Epoxy's annotation processor generates for PatientDataEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class PatientDataEpoxyHolder_ : PatientDataEpoxyHolder(), PatientDataEpoxyModelBuilder {
    override fun id(key: CharSequence?): PatientDataEpoxyHolder_ {
        super.id(key)
        return this
    }

    override fun model(patientData: DisplayItem.PatientInfo): PatientDataEpoxyHolder_ {
        onMutation()
        this.model = patientData
        return this
    }

    override fun uiListener(uiListener: PatientDataEpoxyHolder.Listener?): PatientDataEpoxyHolder_ {
        onMutation()
        this.uiListener = uiListener
        return this
    }
}
