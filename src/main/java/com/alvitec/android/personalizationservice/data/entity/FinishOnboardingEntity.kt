/*
 * Wraps a single boolean finish flag and copies it unchanged into FinishOnboardingModel.
 */
package com.alvitec.android.personalizationservice.data.entity

import androidx.annotation.Keep
import app.core.android.personalization.domain.model.FinishOnboardingModel

@Keep
class FinishOnboardingEntity(
    val finish: Boolean
) {
  fun toFinishOnboarding(): FinishOnboardingModel {
    return FinishOnboardingModel(finish = finish)
  }
}
