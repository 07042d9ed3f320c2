/*
 * Holds a treatment's display name and secondary id as two plain strings.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

@Keep
data class PatientTreatment(
    val zenlavioName: String,
    val zenlavioSecondaryId: String
)
