/*
 * Converts a parsed onboarding payload into the domain KbpNewOnboarding. The optional value holds
 * two lists of dialog entries, and only the first entry of each list is mapped, with any missing
 * text turned into an empty string.
 */
package com.alvitec.android.kbponboardingservice.data.entity

import androidx.annotation.Keep

import lib.app.modules.kbponboarding.domain.model.KbpNewOnboarding

@Keep
data class KbpNewOnboardingEntity(
    private val value : ValueEntity?
) {
    fun toKbpNewOnboarding() : KbpNewOnboarding {
        // A null value, a null list or an empty list all fall back to a no-argument
        // OnboardingDialog. Entries after index 0 are ignored.
        val addMemberDialog = value?.addMember?.getOrNull(0)?.toOnboardingDialog()
            ?: KbpNewOnboarding.OnboardingDialog()
        val newMemberDialog = value?.newMember?.getOrNull(0)?.toOnboardingDialog()
            ?: KbpNewOnboarding.OnboardingDialog()

        return KbpNewOnboarding(
            addMemberDialog, newMemberDialog
        )
    }

    @Keep
    data class ValueEntity(
        val addMember : List<OnboardingDialogEntity>?,
        val newMember : List<OnboardingDialogEntity>?
    ) {
        @Keep
        class OnboardingDialogEntity(
            val button: String?,
            val header: String?,
            val subtitle: String?
        ) {
            fun toOnboardingDialog(): KbpNewOnboarding.OnboardingDialog {
                return KbpNewOnboarding.OnboardingDialog(
                    button = button.orEmpty(),
                    header = header.orEmpty(),
                    subtitle = subtitle.orEmpty()
                )
            }
        }
    }
}
