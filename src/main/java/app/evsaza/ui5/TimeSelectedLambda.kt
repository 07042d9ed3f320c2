/*
 * Adapts a time picker callback by wrapping the picked time in an OnTimePicked event.
 */
package app.evsaza.ui5

import app.evsaza.state.UiEvent
import com.alvitec.commonmodel.KtbsTime

internal class TimeSelectedLambda(
  private val onTimeSelected: (UiEvent) -> Unit
) : Function1<KtbsTime, Unit> {
  override operator fun invoke(time: KtbsTime) {
    return onTimeSelected(UiEvent.OnTimePicked(time))
  }
}
