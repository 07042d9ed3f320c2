/*
 * Screen states for a selection label; Hide shows nothing, unlike Error and Loading.
 */
package app.config.state

sealed interface SelectionState {
    data object Loading : SelectionState
    data class Content(val totalSelectedModifiedLabel: String) : SelectionState
    data object Error : SelectionState
    data object Hide : SelectionState
}
