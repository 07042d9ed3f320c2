/*
 * Loads user settings on ioDispatcher, keeps the anonymous flag in asAnonymous, then sends it to
 * the view as a SetAnonymous effect.
 */
package com.alvitec.android.donation.createv2

import kotlinx.coroutines.withContext

internal suspend fun CreateDonationV2ViewModel.retrieveUserSetting() {
    val userSettings = withContext(ioDispatcher) {
        getUserSettings.executeSuspend(null)
    }
    asAnonymous = userSettings.isAnonymous
    sendEffect(
        CreateDonationV2ViewModel.ViewEffect.SetAnonymous(
            anonymous = asAnonymous
        )
    )
}
