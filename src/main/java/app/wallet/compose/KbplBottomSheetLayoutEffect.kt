package app.wallet.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * Runs the close action once the sheet is Hidden while state still asks for a shown sheet (the user
 * swiped or tapped it away).
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun ModalValueEffect(modalState: ModalBottomSheetState,
        state: UiState,
        onBottomSheetCloseAction: () -> Unit) {
    if (modalState.currentValue == ModalBottomSheetValue.Hidden && state is UiState.SheetItem) {
        ItemClickAction(state, onBottomSheetCloseAction).invoke()
    }
}
