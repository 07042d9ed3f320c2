/*
 * Holds a report's integer id, text content, project id and integer severity flag.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
class ReportCampaignEntity(
  val id: Int,
  val content: String,
  val projectId: String,
  val severityFlag: Int
)
