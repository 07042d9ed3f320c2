package designsystem

import androidx.compose.runtime.Composable
import ui.theme2.Card

/** The app's compose theme ([Card]) under the name some screens use. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = Card(content = content)
