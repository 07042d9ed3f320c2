/*
 * State transformer that returns a copy of the screen state in which only the selected interval is
 * replaced by the value given at construction.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.schedule.ScheduleInterval

internal class ContentStateUpdate(
  private val `value`: ScheduleInterval
) : Function1<ActivateEvsaZaState, ActivateEvsaZaState> {
  override operator fun invoke(
    currentState: ActivateEvsaZaState,
  ): ActivateEvsaZaState {
    return currentState.copy(
      selectedInterval = value,
    )
  }
}
