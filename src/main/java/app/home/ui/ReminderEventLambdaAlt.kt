/*
 * Turns a DoaData into an OnDoaMoreOptionClick action carrying the item's id and forwards it to
 * onEvent.
 */
package app.home.ui

import app.doa.DoaItemViewModel
import app.doa.FeedAction

class ReminderEventLambdaAlt(private val onEvent: (FeedAction) -> Unit, private val state: DoaItemViewModel) : (DoaItemViewModel.DoaData) -> Unit {

  override fun invoke(it: DoaItemViewModel.DoaData) {
    val event = FeedAction.OnDoaMoreOptionClick(state.id, it)
    onEvent(event)
  }

}
