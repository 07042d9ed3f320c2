/*
 * Carries one finish flag and wraps it in a FlagHolder on conversion.
 */
package com.alvitec.android.personalization.service.data.entity

import androidx.annotation.Keep
import app.common.FlagHolder

@Keep
class FinishOnboardingEntity(
    val finish: Boolean
) {
    fun toFinishOnboarding(): FlagHolder {
        return FlagHolder(finish)
    }
}
