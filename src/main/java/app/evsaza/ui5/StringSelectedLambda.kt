/*
 * Adapts a text input callback into an OnAmountChanged event carrying the entered amount string.
 */
package app.evsaza.ui5

import app.evsaza.state.UiEvent

internal class StringSelectedLambda(
  private val onTextSelected: (UiEvent) -> Unit
) : Function1<String, Unit> {
  override operator fun invoke(amount: String) {
    return onTextSelected(UiEvent.OnAmountChanged(amount))
  }
}
