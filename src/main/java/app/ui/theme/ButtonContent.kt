/*
 * Fills a button row for a hazard style. A disabled button shows only a divider line in
 * ColorTokens.ButtonContent. Enabled and loading buttons show the label at the style's text size
 * and padding, with vertical set to true.
 */
package app.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ui.theme2.ColorTokens

@Composable
fun RowScope.ButtonContent(
    state: ButtonState,
    style: ButtonVariant.HazardVariant,
    text: String,
) {
    when (state) {
        ButtonState.DISABLED -> {
            // The horizontal padding is a fixed 48 and does not follow the style's size, while the
            // vertical padding does.
            TextFieldContent.DividerLine(
                verticalPadding = style.size.verticalPadding(),
                horizontalPadding = 48,
                color = ColorTokens.ButtonContent,
            )
        }
        // The label color comes from backgroundColor, which gives the same color for both of these
        // states.
        ButtonState.ENABLE, ButtonState.LOADING -> {
            TextFieldContent.LabeledText(
                color = backgroundColor(state),
                fontSize = style.size.textSize(),
                horizontalPadding = style.size.horizontalPadding(),
                text = text,
                vertical = true,
            )
        }
    }
}
