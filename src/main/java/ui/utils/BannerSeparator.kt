package ui.utils

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import ui.theme2.ColorTokens

/**
 * The grey band that sets the add-more banner apart from the schedule sections above it (the
 * divider colour of the screens).
 */
fun Modifier.bannerSeparator(): Modifier = background(ColorTokens.divider)
