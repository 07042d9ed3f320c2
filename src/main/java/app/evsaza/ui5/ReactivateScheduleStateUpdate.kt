/*
 * Builds a state transformer that puts the screen in reactivate mode. It copies an existing
 * schedule's status, timing, target, amount and flags into the state, and sets the amount input to
 * display status. It also attaches fixed UTM values for the reactivate button.
 */
package app.evsaza.ui5

import app.evsaza.activate.ActivateFrom
import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.EvsaZaMode
import app.network.result.RunDay
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.evsaza.service.data.remote.EvsaZaService
import inputamount.AmountStatus

internal class ReactivateScheduleStateUpdate(
  private val schedule: ActivateEvsaZaParam.ReactivateSchedule,
  private val donationConfig: ActivateFrom,
  private val notifyChange: Boolean
) : Function1<ActivateEvsaZaState, ActivateEvsaZaState> {
  override operator fun invoke(currentState: ActivateEvsaZaState): ActivateEvsaZaState {
    return currentState.copy(
      scheduleStatus = schedule.status,
      type = schedule.type,
      mode = EvsaZaMode.REACTIVATE,
      selectedInterval = schedule.interval,
      selectedTime = schedule.runTime,
      selectedDay = schedule.runDay ?: RunDay.FRIDAY,
      selectedDate = schedule.runDate ?: 26,
      inputAmountState = AmountStatus.DISPLAY,
      activateFrom = donationConfig,
      scheduleId = schedule.scheduleId,
      evsaZaTitle = schedule.title,
      categoryId = schedule.target,
      amount = schedule.amount,
      isActive = schedule.isActive,
      isAnonymous = schedule.isAnonymous,
      notifyChange = notifyChange,
      isRecurring = schedule.isRecurring,
      utm = EvsaZaService.CreateEvsaZaUtm(
        initial = "button_aktifkankembali",
        screen = "apps",
        term = "reactive_button",
        sorting = ""
      )
    )
  }
}
