/*
 * Chained builder for the patient data model. The patient info passed to model must not be null,
 * and each setter returns the builder.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.campaign.screen.DisplayItem;

public interface PatientDataEpoxyModelBuilder {
    PatientDataEpoxyModelBuilder id(CharSequence charSequence);

    PatientDataEpoxyModelBuilder model(@NonNull DisplayItem.PatientInfo patientData);

    PatientDataEpoxyModelBuilder uiListener(PatientDataEpoxyHolder.Listener uiListener);
}
