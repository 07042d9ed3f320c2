/*
 * Sealed set of events a screen can send. Data-class variants carry the user's input (a flag, raw
 * amount text, an interval, or a picked day, date or time), while object variants stand for plain
 * actions with no payload.
 */
package app.evsaza.state

import app.evsaza.activate.ActivateFrom
import app.network.result.RunDay
import app.schedule.ScheduleInterval
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.commonmodel.KtbsTime

sealed interface UiEvent {
    /**
     * Carries the entry source and the activation parameters, the starting input that no other
     * event supplies.
     */
    data class OnViewCreated(
        val activateFrom: ActivateFrom,
        val activateParam: ActivateEvsaZaParam,
    ) : UiEvent

    data class OnUserConsentChecked(val checked: Boolean) : UiEvent

    /**
     * The amount is the raw typed String, unparsed, so it may be empty or non-numeric.
     */
    data class OnAmountChanged(val amount: String) : UiEvent

    data class OnAnonymousChecked(val checked: Boolean) : UiEvent

    data class OnIntervalSelected(val interval: ScheduleInterval) : UiEvent

    data class OnDayPicked(val day: RunDay) : UiEvent

    /**
     * The date is a bare Int, while the day and time pickers use the RunDay and KtbsTime types.
     */
    data class OnDatePicked(val date: Int) : UiEvent

    data class OnTimePicked(val time: KtbsTime) : UiEvent

    data object OnDismissDialog : UiEvent

    data object OnDismissBottomSheet : UiEvent

    data object OnButtonActivateClicked : UiEvent

    data object OnDayPickerClick : UiEvent

    data object OnDatePickerClick : UiEvent

    data object OnTimePickerClick : UiEvent

    data object ReloadDetail : UiEvent

    data object OnRetryLoadWalletBalance : UiEvent

    data object OnTopUpButtonClicked : UiEvent

    data object OnEvsaZaConfirmed : UiEvent

    data object OnDoneButtonClicked : UiEvent

    data object OnSeeMyEvsaZaClicked : UiEvent

    data object OnBackPressed : UiEvent

    data object TrackCloseButtonClicked : UiEvent
}
