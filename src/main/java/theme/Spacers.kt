package theme

import androidx.compose.runtime.Composable
import ui.theme2.SizeTokens

// The spacers of ui.theme2 under the names some screens use.

@Composable
fun SizedSpacer(size: SizeTokens) = ui.theme2.SizedSpacer(size)

@Composable
fun VerticalSpacer(space: SizeTokens) = ui.theme2.VerticalSpacer(space)

/** Space of [size] above what follows in a column. */
@Composable
fun top(size: SizeTokens) = ui.theme2.VerticalSpacer(size)
