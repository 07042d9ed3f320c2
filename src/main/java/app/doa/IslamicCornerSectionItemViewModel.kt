/*
 * Describes a display item for a prayer-time section, with a title, a close-button flag, an image
 * string and one of four states.
 */
package app.doa

data class IslamicCornerSectionItemViewModel(
    override val id: String,
    val title: String,
    val isShowCloseButton: Boolean,
    val displayState: DisplayState,
    val images: String
) : DisplayItem {

    sealed class DisplayState {
        data object Loading : DisplayState()
        /**
         * Every field is a plain String, so any formatting of names or times happens before this
         * state is built.
         */
        data class PrayTimeContent(
            val location: String,
            val reminderLabel: String,
            val prayName: String,
            val prayTime: String,
            val relativeTime: String,
            val messageLabel: String
        ) : DisplayState()
        data object Error: DisplayState()
        data object ChooseLocationContent: DisplayState()
    }
}
