package com.alvitec.android.donation.createv2

import kotlinx.coroutines.withContext
import app.content.models.AuthMethod

internal suspend fun CreateDonationV2ViewModel.retrieveUserSetting() {
    // The result must be an AuthMethod, or the cast throws.
    val userSettings = withContext(ioDispatcher) {
        getUserSettings(null)
    } as AuthMethod
    asAnonymous = userSettings.asAnonymous
    // Tells the view the stored anonymous flag.
    sendEffect(
        CreateDonationV2ViewModel.ViewEffect.AsAnonymousChanged(
            asAnonymous = asAnonymous
        )
    )
}
