package designsystem

import androidx.compose.runtime.Composable
import ui.theme2.SizeTokens

// The spacers of ui.theme2 under the names some screens use.

typealias SpacerSize = SizeTokens

@Composable
fun SizedSpacer(size: SizeTokens) = ui.theme2.SizedSpacer(size)

@Composable
fun Space(size: SizeTokens) = ui.theme2.SizedSpacer(size)

@Composable
fun TokenSpacer(size: SizeTokens) = ui.theme2.SizedSpacer(size)

@Composable
fun VerticalSpacer(space: SizeTokens) = ui.theme2.VerticalSpacer(space)
