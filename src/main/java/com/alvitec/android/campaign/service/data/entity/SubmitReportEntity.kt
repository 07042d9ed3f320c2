/*
 * Holds the status string read from the "status" key after a report submission.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitReportEntity(
    @SerializedName("status")
    val status: String
)
