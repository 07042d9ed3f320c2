/*
 * Sealed one-off UI effects, with a single variant: a snackbar and its text.
 */
package app.evsaza.state

sealed interface UiEffect {
    data class ShowSnackBar(val message: String) : UiEffect
}
