package unnamed

import app.wallet.compose.UiState

sealed interface SheetContent {

    val state: UiState

    // when the bottom sheet is not being displayed
    data object Hidden : SheetContent {
        override val state: UiState
            get() = UiState.Hidden
    }

    // when the bottom sheet shows content under the given title
    data class ContentSheet(
        val title: String
    ) : SheetContent {
        /** The title heads the sheet, beside its close button. */
        override val state: UiState = UiState.SheetItem.Dismissible.Titled(text = title)
    }
}
