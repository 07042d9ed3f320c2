package designsystem

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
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

@Composable
fun Gap(size: SizeTokens) = ui.theme2.SizedSpacer(size)

/** Empty space of [size] on both axes. */
@Composable
fun FixedGap(size: Dp) = androidx.compose.foundation.layout.Spacer(Modifier.size(size))
