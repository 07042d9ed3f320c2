/*
 * Converts a Gson-parsed form-submission flag into the domain ClaimSubmit, passing the nullable
 * flag through unchanged.
 */
package com.alvitec.android.kbpclaimservice.data.entity

import androidx.annotation.Keep
import app.core.common.claim.domain.model.ClaimSubmit
import com.google.gson.annotations.SerializedName

@Keep
data class ClaimSubmitEntity(
    @SerializedName("is_form_submitted") val isFormSubmitted: Boolean? = false
) {
    fun toClaimSubmit(): ClaimSubmit = ClaimSubmit(
        this.isFormSubmitted
    )
}
