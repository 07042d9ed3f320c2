/*
 * Adapts a day picker callback into a screen event by wrapping the picked day in OnDayPicked.
 */
package app.evsaza.ui5

import app.evsaza.state.UiEvent
import app.network.result.RunDay

internal class DaySelectedLambda(
  private val onDaySelected: (UiEvent) -> Unit
) : Function1<RunDay, Unit> {
  override operator fun invoke(day: RunDay) {
    return onDaySelected(UiEvent.OnDayPicked(day))
  }
}
