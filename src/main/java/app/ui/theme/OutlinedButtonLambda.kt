/*
 * Builds the content slot of an outlined button from a SecondaryVariant style as a composable
 * RowScope lambda that picks its content by ButtonState. Enabled and disabled states show a label
 * with start and end icons, and loading shows a progress indicator. Both colours come from the
 * same SingleColorScheme mapping. The caller supplies borderWidth, which this lambda uses as the
 * label padding.
 */
package app.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ui.theme2.ColorTokens

internal fun OutlinedButtonLambda(
    state: ButtonState,
    style: ButtonVariant.SecondaryVariant,
    borderWidth: Float,
    text: String,
    startIcon: @Composable () -> Unit,
    endIcon: @Composable () -> Unit
): @Composable RowScope.() -> Unit = {
    when(state) {
        ButtonState.ENABLE, ButtonState.DISABLED -> {
            val contentColor = when (state) {
                ButtonState.LOADING, ButtonState.ENABLE -> when(style.color) {
                    // The Cerulean and Inverse single colours both resolve to the Cerulean token.
                    SingleColorScheme.CeruleanSingleColor, SingleColorScheme.InverseSingleColor -> ColorTokens.Cerulean
                    SingleColorScheme.RaztamazzSingleColor -> ColorTokens.Raztamazz
                    SingleColorScheme.MantisSingleColor -> ColorTokens.Mantis
                    is SingleColorScheme.CustomizableSingleColor -> style.color.color
                }
                ButtonState.DISABLED -> disabledContentColor()
            }
            // Padding comes from borderWidth converted to dp, not from ButtonDimensions, so a
            // borderWidth of 1f gives 1.dp.
            TextFieldContent.LabeledText(
                contentColor = contentColor,
                textSize = ButtonDimensions.textSize(size = style.size),
                padding = borderWidth.dp,
                text = text,
                startIcon = startIcon,
                endIcon = endIcon,
                useTintColorForIcon = style.useTintColorForIcon
            )
        }

        ButtonState.LOADING -> {
            // While loading, a progress indicator takes the place of the label
            val indicatorColor = when(style.color) {
                // This mapping is kept arm for arm equal to the label mapping, so the spinner
                // matches the text colour.
                SingleColorScheme.CeruleanSingleColor, SingleColorScheme.InverseSingleColor -> ColorTokens.Cerulean
                SingleColorScheme.RaztamazzSingleColor -> ColorTokens.Raztamazz
                SingleColorScheme.MantisSingleColor -> ColorTokens.Mantis
                is SingleColorScheme.CustomizableSingleColor -> style.color.color
            }
            TextFieldContent.LoadingIndicator(
                size = ButtonDimensions.indicatorSize(size = style.size),
                color = indicatorColor
            )
        }
    }
}
