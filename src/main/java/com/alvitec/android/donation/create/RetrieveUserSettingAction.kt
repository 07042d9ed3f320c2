package com.alvitec.android.donation.create

import kotlinx.coroutines.withContext

class RetrieveUserSettingAction(
  private val viewModel: CreateDonationViewModel
) {
  suspend fun run() {
    // Settings are fetched on the IO dispatcher. The rest of the method runs back on the caller's
    // context.
    val userSettings = withContext(viewModel.ioDispatcher) {
      viewModel.getUserSettings.executeSuspend(null)
    }
    // The flag is stored before the effect is sent, so anything reacting to the effect already
    // sees the stored anonymity.
    viewModel.asAnonymous = userSettings.isAnonymous
    viewModel.sendEffect(CreateDonationViewModel.ViewEffect.UpdateAnonymousSwitch(userSettings.isAnonymous))
  }
}
