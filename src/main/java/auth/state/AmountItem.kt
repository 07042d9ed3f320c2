package auth.state

/** The common type of the form-field validation states (ConsentState, PinState, ToggleState, ValidState). */
sealed interface AmountItem
