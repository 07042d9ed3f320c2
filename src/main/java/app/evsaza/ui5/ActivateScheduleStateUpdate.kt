/*
 * Builds a state transformer that, when invoked, returns a copy of the screen state in create
 * mode, filled from a new schedule request, with every field it does not name left unchanged.
 */
package app.evsaza.ui5

import app.evsaza.activate.ActivateFrom
import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.EvsaZaMode
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam

internal class ActivateScheduleStateUpdate(
  private val schedule: ActivateEvsaZaParam.ActivateSchedule,
  private val donationConfig: ActivateFrom,
  private val notifyChange: Boolean
) : Function1<ActivateEvsaZaState, ActivateEvsaZaState> {
  override operator fun invoke(currentState: ActivateEvsaZaState): ActivateEvsaZaState {
    // isActive is forced to true here instead of being read from the schedule.
    return currentState.copy(
      type = schedule.type,
      mode = EvsaZaMode.CREATE,
      activateFrom = donationConfig,
      codeProgram = schedule.codeProgram,
      categoryId = schedule.evsaZaTargetId,
      evsaZaTitle = schedule.evsaZaTitle,
      isActive = true,
      isAnonymous = schedule.isAnonymous,
      notifyChange = notifyChange,
    )
  }
}
