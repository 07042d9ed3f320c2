package app.wallet.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * Runs the close action once the sheet is Hidden and state isn't Intent2. Intent2 states hide the
 * sheet themselves.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun ModalValueEffect(modalState: ModalBottomSheetState,
        state: AmountItem,
        onBottomSheetCloseAction: () -> Unit) {
    if (modalState.currentValue == ModalBottomSheetValue.Hidden && state !is AmountItem.Intent2) {
        ItemClickAction(
            kbplSheetState = state,
            onBottomSheetCloseAction = onBottomSheetCloseAction
        )
    }
}
