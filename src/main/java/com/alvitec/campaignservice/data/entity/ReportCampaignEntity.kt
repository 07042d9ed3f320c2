/*
 * Holds one campaign report: its id, text, project id and integer severity flag.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

@Keep
class ReportCampaignEntity(
    val id: Int,
    val content: String,
    val projectId: String,
    val severityFlag: Int
)
