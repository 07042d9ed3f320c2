/*
 * Two states for the main content: a ready label, or still loading.
 */
package pribenex

sealed interface ContentState {

    data class Content(val totalSelectedModifiedLabel: String) : ContentState

    data object Loading : ContentState
}
