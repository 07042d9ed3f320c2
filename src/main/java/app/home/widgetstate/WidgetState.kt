/*
 * Groups each home widget's state into one immutable value; data class copy yields updated
 * snapshots.
 */
package app.home.widgetstate

import prayer.display2.PrayTimesState

data class WidgetState(
    val prayWidgetState: PrayerState,
    val salingJagaWidgetState: SubscriptionState,
    val walletBalanceState: WalletBalanceState,
    val prayTimeDisplayState: PrayTimesState,
    val highlightedPrayState: PrayTimesState,
    val evsaZaState: RegistrationStatus,
)
