/*
 * Prepares the schedule form: it defaults the run day to tomorrow's weekday, fetches info text for
 * the payment method, flags whether the info starts expanded, stores the amount and method, then
 * loads the detail in the background.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import app.network.result.RunDay
import app.refund.PaymentMethodKind

suspend fun ElmeLinActivationViewModel.LoadSchedule(
    paymentMethod: PaymentMethodKind,
    amount: Long,
){
    val now: Instant = Instant.fromEpochMilliseconds(timeProvider.now())
    val tomorrow = now.plus(1.days)
    // Tomorrow's weekday in the configured time zone is the default run day.
    val dayOfWeek = tomorrow.toLocalDateTime(localeProvider.settings).dayOfWeek
    // Weekday ordinals start with Monday at 0, so a Friday now gives Saturday, ordinal 5, and
    // RunDay entry 5; an index past RunDay's entries falls back to MONDAY.
    val runDay = RunDay.values().getOrNull(dayOfWeek.ordinal) ?: RunDay.MONDAY

    val information = when (paymentMethod) {
        PaymentMethodKind.GOPAY -> walletConfig.remoteConfigProvider.lookup("gopay_auto_top_up_information")
        PaymentMethodKind.DIRECT_DEBIT -> walletConfig.remoteConfigProvider.lookup("auto_top_up_information")
    }

    val infoOpened = isElmeLinInfoOpened.execute(null)
    updateState {
        copy(
            info = information,
            expandInfoAtFirst = !infoOpened,
            selectedDay = runDay,
        )
    }
    this.amount = amount
    this.selectedPaymentMethod = paymentMethod
    // The load is launched rather than awaited, so this function returns before the detail has
    // loaded.
    viewModelScope.launch {
        displayElmeLinDetail()
    }

}
