package app.donation.tortevex

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.MutableState

// Toggles the sheet and updates the footer visibility flag to match
suspend fun FooterCollapseEffect(
    sheetState: BottomSheetState,
    footerVisible: MutableState<Boolean>,
) {
    // The flag flips before expand or collapse suspends, so the footer hides as expansion starts
    // and shows as collapse starts.
    if (sheetState.isCollapsed) {
        footerVisible.value = false
        sheetState.expand()
    } else {
        footerVisible.value = true
        sheetState.collapse()
    }
}
