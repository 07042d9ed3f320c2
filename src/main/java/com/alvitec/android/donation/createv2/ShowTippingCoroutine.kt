package com.alvitec.android.donation.createv2

import kotlinx.coroutines.withContext

/**
 * The tipping section of the sheet: its four preset tips from the tipping experiment (the choices of the first
 * amount range) and its texts from the tipping config. Fewer than four choices leave the section hidden.
 */
internal suspend fun CreateDonationV2ViewModel.showTipping() {
    val experiment = withContext(ioDispatcher) { getTippingExperiment.executeSuspend(null) }
    val options = experiment.pickAmount.firstOrNull()?.amountChoice.orEmpty()
    if (options.size < 4) return
    val config = withContext(ioDispatcher) { getTippingConfig.executeSuspend(null) }
    tippingOptions = options
    updateState { copy(isTippingAvailable = true) }
    sendEffect(CreateDonationV2ViewModel.ViewEffect.ShowTipping(options, config))
}
