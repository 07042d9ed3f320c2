/*
 * Fills a button row for a hazard style in the same way as ButtonContent, except that the label
 * for enabled and loading buttons is drawn with vertical set to false. A disabled button shows
 * only the divider line in ColorTokens.ButtonContent.
 */
package app.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ui.theme2.ColorTokens

@Composable
fun RowScope.OutlinedButtonContent(
    state: ButtonState,
    style: ButtonVariant.HazardVariant,
    text: String,
) {
    when (state) {
        ButtonState.DISABLED -> {
            // The horizontal padding is a fixed 48 regardless of the style's size, while the
            // vertical padding follows it.
            TextFieldContent.DividerLine(
                verticalPadding = style.size.verticalPadding(),
                horizontalPadding = 48,
                color = ColorTokens.ButtonContent,
            )
        }
        ButtonState.ENABLE, ButtonState.LOADING -> {
            TextFieldContent.LabeledText(
                color = backgroundColor(state),
                fontSize = style.size.textSize(),
                horizontalPadding = style.size.horizontalPadding(),
                text = text,
                vertical = false,
            )
        }
    }
}
