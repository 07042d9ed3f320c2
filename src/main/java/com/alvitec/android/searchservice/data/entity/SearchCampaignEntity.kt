/*
 * Gson data holder for one campaign search result. @SerializedName maps snake_case JSON keys onto
 * these properties, and properties without the annotation must match their JSON key exactly.
 */
package com.alvitec.android.searchservice.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchCampaignEntity(
  @SerializedName("project_id") val projectId: Long,
  val title: String,
  @SerializedName("short_description") val shortDescription: String,
  @SerializedName("short_url") val shortUrl: String,
  @SerializedName("project_categories_id") val projectCategoriesId: Long,
  val created: Long,
  val launched: Long,
  val expired: Long,
  @SerializedName("zenlavio_name") val zenlavioName: String,
  val image: String?,
  @SerializedName("verification_status") val verificationStatus: String,
  @SerializedName("organization_status") val organizationStatus: String
)
