/*
 * Holds the GoPay link screen's UI state. The defaults describe the opening screen: no phone
 * number, the link button disabled, and the sheet and dialog hidden.
 */
package app.gopay.link

import app.snackbar.SnackBarState
import app.ui.theme.ButtonState
import gopaylink.BottomSheetState
import gopaylink.DialogState

data class GoPayLinkState(
    val phoneNumber: String = "",
    val linkButtonState: ButtonState = ButtonState.DISABLED,
    val bottomSheet: BottomSheetState = BottomSheetState.HIDDEN,
    val dialog: DialogState = DialogState.HIDDEN,
    val snackBarState: SnackBarState = SnackBarState("", null),
)
