/*
 * Builds the content slot of a text button as a composable RowScope lambda. It shows an
 * accent-coloured label with icons when enabled, the same label in the shared disabled colour when
 * disabled, and a progress indicator when loading.
 */
package app.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ui.theme2.ColorTokens

internal fun TextButtonLambda(
    state: ButtonState,
    style: ButtonVariant.TextVariant,
    text: String,
    startIcon: @Composable () -> Unit,
    endIcon: @Composable () -> Unit
): @Composable RowScope.() -> Unit = {
    when(state) {
        ButtonState.ENABLE, ButtonState.DISABLED -> {
            val contentColor = when (state) {
                ButtonState.LOADING, ButtonState.ENABLE -> when(style.color) {
                    // There are only two accents, and each maps to one colour token, Cerulean or
                    // Red.
                    AccentScheme.CeruleanAccent -> ColorTokens.Cerulean
                    AccentScheme.RedAccent -> ColorTokens.Red
                }
                ButtonState.DISABLED -> disabledContentColor()
            }
            // Icon tinting is passed as false for every text button instead of being read from the
            // style.
            TextFieldContent.LabeledText(
                contentColor = contentColor,
                textSize = ButtonDimensions.textSize(style.size),
                padding = ButtonDimensions.horizontalPadding(style.size),
                text = text,
                startIcon = startIcon,
                endIcon = endIcon,
                useTintColorForIcon = false
            )
        }
        ButtonState.LOADING -> {
            // While loading, a progress indicator takes the place of the label
            val indicatorColor = when(style.color) {
                // This matches the label mapping, so a RedAccent button shows a Red spinner while
                // loading.
                AccentScheme.CeruleanAccent -> ColorTokens.Cerulean
                AccentScheme.RedAccent -> ColorTokens.Red
            }
            TextFieldContent.LoadingIndicator(
                size = ButtonDimensions.indicatorSize(style.size),
                color = indicatorColor
            )
        }
    }
}
