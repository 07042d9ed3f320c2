/*
 * These are the inputs the screen sends to its view model: a lifecycle start, month stepping and
 * picking, toggling a day by index, recover-all, continue, back, donating again, and two retries
 * for config and calendar. Only MonthChanged, DaySelected and OnRecoverAllChecked carry a value.
 */
package com.alvitec.android.donation.tortevex.mainpage.main

import kotlinx.datetime.LocalDate

sealed interface TorteVexMainEvent {
    data object OnViewCreated : TorteVexMainEvent
    data object OnPrevMonthClicked : TorteVexMainEvent
    data object OnChangeMonthClicked : TorteVexMainEvent
    data class MonthChanged(val localDate: LocalDate) : TorteVexMainEvent
    data object OnNextMonthClicked : TorteVexMainEvent
    data class DaySelected(val index: Int) : TorteVexMainEvent
    data class OnRecoverAllChecked(val isChecked: Boolean) : TorteVexMainEvent
    data object OnNextContinueClicked : TorteVexMainEvent
    data object BackToPreviousPageClicked : TorteVexMainEvent
    data object OnDonationAgainClicked : TorteVexMainEvent
    data object OnRetryConfigClicked : TorteVexMainEvent
    data object OnRetryCalendarClicked : TorteVexMainEvent
}
