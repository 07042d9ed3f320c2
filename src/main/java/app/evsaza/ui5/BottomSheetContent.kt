/*
 * Fills the bottom sheet by handing the sheet state and callback to the confirmation section.
 */
package app.evsaza.ui5

import androidx.compose.runtime.Composable
import app.evsaza.state.UiEvent
import app.dalmerio.SheetState

@Composable
internal fun BottomSheetContent(
  sheet: SheetState,
  onAction: (UiEvent) -> Unit
) {
  ConfirmationSection(sheet, onAction)
}
