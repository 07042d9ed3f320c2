/*
 * Builds the content slot of a social-style button as a composable RowScope lambda, following the
 * same flow as the primary button. It shows a coloured label with icons when enabled or disabled,
 * and a progress indicator when loading.
 */
package app.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ui.theme2.ColorTokens

internal fun FilledButtonLambda(
    state: ButtonState,
    style: ButtonVariant.SocialVariant,
    text: String,
    startIcon: @Composable () -> Unit,
    endIcon: @Composable () -> Unit
): @Composable RowScope.() -> Unit = {
    when (state) {
        ButtonState.ENABLE, ButtonState.DISABLED -> {
            val contentColor = when (state) {
                ButtonState.LOADING, ButtonState.ENABLE -> when(style.color) {
                    // Both ShareTarget values map to OnFilled, so the enabled content colour does
                    // not depend on style.color.
                    ShareTarget.FacebookShareTarget, ShareTarget.WhatsAppShareTarget -> ColorTokens.OnFilled
                }
                ButtonState.DISABLED -> disabledContentColor()
            }
            // Passes useTintColorForIcon as false rather than reading it from the style.
            TextFieldContent.LabeledText(
                contentColor = contentColor,
                textSize = ButtonDimensions.textSize(size = style.size),
                padding = ButtonDimensions.horizontalPadding(size = style.size),
                text = text,
                startIcon = startIcon,
                endIcon = endIcon,
                useTintColorForIcon = false
            )
        }
        ButtonState.LOADING -> {
            // While loading, a progress indicator takes the place of the label
            val indicatorColor = when(style.color) {
                // This uses the same single-token mapping as the label, so the spinner matches the
                // enabled text colour.
                ShareTarget.FacebookShareTarget, ShareTarget.WhatsAppShareTarget -> ColorTokens.OnFilled
            }
            TextFieldContent.LoadingIndicator(
                size = ButtonDimensions.indicatorSize(size = style.size),
                color = indicatorColor
            )
        }
    }
}
