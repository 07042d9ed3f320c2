/*
 * State transformer for editing an existing schedule. It sets update mode, copies the schedule's
 * status, timing, target, amount and flags, and puts the amount input in display status. It
 * matches the reactivate transformer except for the mode and the absent UTM field.
 */
package app.evsaza.ui5

import app.evsaza.activate.ActivateFrom
import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.EvsaZaMode
import app.network.result.RunDay
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import inputamount.AmountStatus

internal class UpdateScheduleStateUpdate(
  private val schedule: ActivateEvsaZaParam.UpdateSchedule,
  private val donationConfig: ActivateFrom,
  private val notifyChange: Boolean
) : Function1<ActivateEvsaZaState, ActivateEvsaZaState> {
  override operator fun invoke(currentState: ActivateEvsaZaState): ActivateEvsaZaState {
    return currentState.copy(
      scheduleStatus = schedule.status,
      type = schedule.type,
      mode = EvsaZaMode.UPDATE,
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
    )
  }
}
