package app.home.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import theme.ComposeTheme
import ui.theme2.ColorTokens

/** The close button's icon of the home feed's zakat cards. */
@Composable
fun CloseIconLight() {
    Icon(ComposeTheme.closeIcon(), "icon close button", tint = ColorTokens.iconInactive)
}
