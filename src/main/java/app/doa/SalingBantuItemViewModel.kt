/*
 * Describes a titled DisplayItem whose displayState is loading, error, or content.
 */
package app.doa

data class SalingBantuItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val displayState: DisplayState,
) : DisplayItem {
    sealed class DisplayState {
        data object Loading : DisplayState()
        data object Error : DisplayState()
        /**
         * Content carries no payload of its own.
         */
        data object Content : DisplayState()
    }
}
