/*
 * Gson-mapped model carrying one status string for a campaign report.
 */
package com.alvitec.android.campaign.report.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ReportCampaignEntity(
    @SerializedName("status")
    val status: String
)
