/*
 * Describes a titled DisplayItem whose sealed display state has Loading as its only variant.
 */
package app.doa

data class VideoItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val displayState: DisplayState,
) : DisplayItem {
    sealed class DisplayState {
        data object Loading : DisplayState()
    }
}
