/*
 * Holds a user id and its onboarding steps from JSON, and converts them into PersonalizationModel.
 */
package com.alvitec.android.personalizationservice.data.entity

import androidx.annotation.Keep
import app.core.android.personalization.domain.model.OnBoardingModel
import app.core.android.personalization.domain.model.PersonalizationModel
import com.google.gson.annotations.SerializedName

@Keep
data class PersonalizationStateEntity(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("onboarding")
    val onBoardings: List<OnBoardingEntity>
) {

  fun toPersonalization(): PersonalizationModel {
    // Each OnBoardingModel is built here rather than by OnBoardingEntity, with positional url,
    // step and isSet; url and step are both strings, so swapping them in the constructor would go
    // unnoticed.
    val onboarding = onBoardings.map {
      OnBoardingModel(
          it.url,
          it.step,
          it.isSet
      )
    }
    return PersonalizationModel(userId, onboarding)
  }

}
