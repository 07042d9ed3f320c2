/*
 * Holds one category parsed from JSON, including its nested campaigns, and maps the whole tree to
 * domain models.
 */
package com.alvitec.android.personalizationservice.data.entity

import androidx.annotation.Keep
import app.core.android.personalization.domain.model.CategoryDetailModel
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryDetailEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("campaign")
    val campaigns: List<CampaignEntity>?
) {

  /**
   * Null strings become empty, and a null campaign list becomes an empty list; each campaign is
   * converted by toCampaign, in order.
   */
  fun toCategoryDetail(): CategoryDetailModel {
    return CategoryDetailModel(
        id = id ?: "",
        description = description ?: "",
        campaigns = campaigns?.map {
          it.toCampaign()
        } ?: listOf()
    )
  }

}
