/*
 * Builds the content slot of a primary-style button as a composable RowScope lambda that branches
 * on ButtonState each time it runs. Enabled and disabled states draw a label with start and end
 * icons through TextFieldContent.LabeledText, sized from style.size via ButtonDimensions. The
 * loading state draws only a progress indicator. The label colour and the indicator colour come
 * from the same style.color mapping, so a scheme gives matching colours across states.
 */
package app.ui.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ui.theme2.ColorTokens

internal fun ButtonLambda(
    state: ButtonState,
    style: ButtonVariant.PrimaryVariant,
    text: String,
    startIcon: @Composable () -> Unit,
    endIcon: @Composable () -> Unit
): @Composable RowScope.() -> Unit = {
    when (state) {
        // Disabled shares the label layout with enabled; only the content colour differs.
        ButtonState.ENABLE, ButtonState.DISABLED -> {
            val contentColor = when (state) {
                // With no else arm, a new ColorScheme subtype fails to compile here and at the
                // loading mapping, which must stay identical.
                ButtonState.LOADING, ButtonState.ENABLE -> when(style.color) {
                    ColorScheme.CeruleanScheme, ColorScheme.RaztamazzScheme -> ColorTokens.OnFilled
                    // Mantis gets the same OnFilled token as the first two schemes, while each
                    // inverse scheme takes its own named colour token instead.
                    ColorScheme.MantisScheme -> ColorTokens.OnFilled
                    ColorScheme.InverseScheme -> ColorTokens.Cerulean
                    ColorScheme.InverseRaztamazzScheme -> ColorTokens.Raztamazz
                    ColorScheme.InverseDustyGreyScheme -> ColorTokens.DustyGrey
                    ColorScheme.InverseCarrotScheme -> ColorTokens.Carrot
                    is ColorScheme.InverseCustomizableScheme -> style.color.color
                    is ColorScheme.CustomizableScheme -> style.color.textColor
                }
                // A disabled button ignores style.color entirely, so every scheme shows the same
                // disabled colour.
                ButtonState.DISABLED -> disabledContentColor()
            }
            TextFieldContent.LabeledText(
                contentColor = contentColor,
                textSize = ButtonDimensions.textSize(size = style.size),
                padding = ButtonDimensions.horizontalPadding(size = style.size),
                text = text,
                startIcon = startIcon,
                endIcon = endIcon,
                useTintColorForIcon = style.useTintColorForIcon
            )
        }
        ButtonState.LOADING -> {
            // While loading, a progress indicator takes the place of the label
            val indicatorColor = when(style.color) {
                // This mapping matches the label mapping arm for arm; for example,
                // InverseCarrotScheme gives Carrot for both the text and the spinner.
                ColorScheme.CeruleanScheme, ColorScheme.RaztamazzScheme -> ColorTokens.OnFilled
                ColorScheme.MantisScheme -> ColorTokens.OnFilled
                ColorScheme.InverseScheme -> ColorTokens.Cerulean
                ColorScheme.InverseRaztamazzScheme -> ColorTokens.Raztamazz
                ColorScheme.InverseDustyGreyScheme -> ColorTokens.DustyGrey
                ColorScheme.InverseCarrotScheme -> ColorTokens.Carrot
                is ColorScheme.InverseCustomizableScheme -> style.color.color
                is ColorScheme.CustomizableScheme -> style.color.textColor
            }
            TextFieldContent.LoadingIndicator(
                size = ButtonDimensions.indicatorSize(size = style.size),
                color = indicatorColor
            )
        }
    }
}
