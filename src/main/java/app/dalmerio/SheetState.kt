package app.dalmerio

import app.donation.ui.EvsaZaSummaryTable
import app.wallet.compose.UiState

/** The bottom sheet of the activate form: none, or the summary to confirm before activating. */
sealed class SheetState {
    data object HiddenSheet : SheetState()
    data class ConfirmationSheet(val summary: EvsaZaSummaryTable) : SheetState()

    /** What the bottom-sheet layout shows: a sheet with a handle (the dialog draws its own title). */
    val state: UiState get() = if (this is ConfirmationSheet) UiState.SheetItem.Handle else UiState.Hidden
}
