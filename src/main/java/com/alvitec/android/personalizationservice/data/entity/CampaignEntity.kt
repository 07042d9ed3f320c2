/*
 * Holds one campaign as parsed from JSON and maps it to the domain model.
 */
package com.alvitec.android.personalizationservice.data.entity

import androidx.annotation.Keep
import app.core.android.personalization.domain.model.CampaignModel
import com.google.gson.annotations.SerializedName

@Keep
data class CampaignEntity(
    @SerializedName("title")
    val title: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("collected")
    val collected: String?
) {

  /**
   * Arguments are positional, so their order must match CampaignModel's constructor, and each null
   * field becomes an empty string.
   */
  fun toCampaign(): CampaignModel {
    return CampaignModel(
        title ?: "",
        imageUrl ?: "",
        collected ?: ""
    )
  }

}
