package app.wallet.compose

/**
 * State of a KbplBottomSheetLayout: Hidden, or a shown sheet whose top row DispatchSheetItem draws.
 */
sealed interface UiState {

    /** No sheet is shown. */
    data object Hidden : UiState

    /** A shown sheet. */
    sealed interface SheetItem : UiState {

        /** Drag handle on top; the sheet can be swiped away. */
        data object Handle : SheetItem

        /**
         * Gestures don't close this sheet; back and the close button close it only while
         * isDismissible.
         */
        sealed interface Dismissible : SheetItem {
            val isDismissible: Boolean

            /** Title row with a close button, at the start when isFirst; a divider below when showDivider. */
            data class Titled(
                val text: String,
                val isFirst: Boolean = false,
                val showDivider: Boolean = true,
                override val isDismissible: Boolean = true
            ) : Dismissible
        }
    }
}
