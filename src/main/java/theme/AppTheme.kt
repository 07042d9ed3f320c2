package theme

import androidx.compose.runtime.Composable
import ui.theme2.Card

/** The app's compose theme ([Card]) under the name some screens use. */
@Composable
fun AppTheme(isRounded: Boolean = true, content: @Composable () -> Unit) = Card(isRounded, content)

/** The app's compose theme ([Card]) under the name the kbpl screens use. */
@Composable
fun KbplTheme(content: @Composable () -> Unit) = Card(true, content)
