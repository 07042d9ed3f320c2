/*
 * Unwraps the list under the JSON value key and converts each category to a domain model, keeping
 * their order.
 */
package com.alvitec.android.personalizationservice.data.entity

import androidx.annotation.Keep
import app.core.android.personalization.domain.model.CategoryDetailModel
import com.google.gson.annotations.SerializedName

@Keep
data class PersonalizationCategoryDetailEntity(
    @SerializedName("value")
    val value: List<CategoryDetailEntity>
) {

  /**
   * An empty value list yields an empty result.
   */
  fun toCategoryDetails(): List<CategoryDetailModel> {
    return value.map {
      it.toCategoryDetail()
    }
  }
}
