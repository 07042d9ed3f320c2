package app.dalmerio

import app.donation.ui.EvsaZaSummaryTable

/** The bottom sheet of the activate form: none, or the summary to confirm before activating. */
sealed class SheetState {
    data object HiddenSheet : SheetState()
    data class ConfirmationSheet(val summary: EvsaZaSummaryTable) : SheetState()
}
