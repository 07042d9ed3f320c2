/*
 * Holds one display item's id and the state of an impact section: loading, loaded with a
 * HomeImpact value, or failed.
 */
package app.doa

import app.home.HomeImpact

data class ImpactItemViewModel(
    override val id: String,
    val displayState: DisplayState
) : DisplayItem {

    sealed class DisplayState {
        data object Loading : DisplayState()
        data class Content(val homeImpact: HomeImpact) : DisplayState()
        data object Error : DisplayState()
    }
}
