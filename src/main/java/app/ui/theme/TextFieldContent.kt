/*
 * Draws the app's Material button. DecoratedTextField reads the ButtonVariant subtype to choose
 * the shape, background, border, elevation and inner content, then passes all of them to one
 * Button call. The private helpers turn a ColorScheme or SingleColorScheme into a Color.
 * LabeledText, LoadingIndicator and DividerLine are small public composables for a label, a
 * spinner and a divider line. Nothing is remembered between compositions; each call works
 * everything out again from its arguments.
 */
package app.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import ui.theme2.ColorTokens

/**
 * The app's button ([DecoratedTextField]) and the pieces that its variants draw inside it.
 */
object TextFieldContent {
    /** A button: its [variant] gives the colours, size and shape; only [ButtonState.ENABLE] is clickable. */
    @JvmStatic
    @Composable
    fun DecoratedTextField(
        modifier: Modifier = Modifier,
        variant: ButtonVariant = ButtonVariant.PrimaryVariant(),
        state: ButtonState? = ButtonState.ENABLE,
        elevation: ElevationLevel? = null,
        text: String,
        startPainter: Painter? = null,
        endPainter: Painter? = null,
        onClick: () -> Unit,
    ) {
        // A null state is treated as ENABLE, so passing null gives a clickable button.
        val buttonState = state ?: ButtonState.ENABLE
        // Both icon slots are always composable lambdas. A null painter leaves its slot empty
        // instead of removing it, so the content builders need no null checks.
        val startIcon: @Composable () -> Unit = { if (startPainter != null) Icon(startPainter, contentDescription = null) }
        val endIcon: @Composable () -> Unit = { if (endPainter != null) Icon(endPainter, contentDescription = null) }
        val shape: ButtonShape
        val background: Color
        var border: BorderStroke? = null
        var raised = false
        val content: @Composable RowScope.() -> Unit
        // shape, background and content are vals read after this when, so every branch must assign
        // them. border and raised keep null and false unless a branch sets them. As a result, only
        // PrimaryVariant can be raised, and only SecondaryVariant and HazardVariant get a 1 dp
        // border.
        when (variant) {
            is ButtonVariant.PrimaryVariant -> {
                shape = variant.shape
                // Only DISABLED uses backgroundColor. ENABLE and any other state keep the fill
                // from filledBackground; for example, a CeruleanScheme button is
                // ColorTokens.Cerulean unless it is DISABLED.
                background = if (buttonState == ButtonState.DISABLED) backgroundColor(buttonState) else filledBackground(variant.color)
                // The elevation argument overrides the variant's value. Passing DISABLE gives a
                // flat button even when variant.elevation is ENABLE. variant.elevation decides
                // only when the argument is null, and null in both gives a flat button.
                raised = (elevation ?: variant.elevation) == ElevationLevel.ENABLE
                content = ButtonLambda(buttonState, variant, text, startIcon, endIcon)
            }
            is ButtonVariant.SecondaryVariant -> {
                shape = variant.shape
                background = if (variant.isTransparentBackgroundColor) Color.Transparent else ColorTokens.white
                border = BorderStroke(1.dp, outlineColor(variant.color))
                content = OutlinedButtonLambda(buttonState, variant, 0f, text, startIcon, endIcon)
            }
            is ButtonVariant.TextVariant -> {
                shape = variant.shape
                background = Color.Transparent
                content = TextButtonLambda(buttonState, variant, text, startIcon, endIcon)
            }
            is ButtonVariant.SocialVariant -> {
                shape = variant.shape
                // The colour depends only on the share target and not on the state, so a disabled
                // SocialVariant keeps the same fill.
                background = when (variant.color) {
                    ShareTarget.FacebookShareTarget -> Color(0xFF1877F2)
                    ShareTarget.WhatsAppShareTarget -> Color(0xFF25D366)
                }
                content = FilledButtonLambda(buttonState, variant, text, startIcon, endIcon)
            }
            is ButtonVariant.HazardVariant -> {
                shape = variant.shape
                background = ColorTokens.white
                border = BorderStroke(1.dp, ColorTokens.ButtonContent)
                // No icons reach the hazard content, so startPainter and endPainter have no effect
                // for HazardVariant.
                content = { ButtonContent(buttonState, variant, text) }
            }
        }
        // Only ENABLE makes the button enabled, so onClick cannot fire in any other state.
        // disabledBackgroundColor equals background, so disabling never changes the fill. A null
        // elevation removes Button's shadow.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = buttonState == ButtonState.ENABLE,
            elevation = if (raised) ButtonDefaults.elevation() else null,
            shape = shape.colorFor(),
            border = border,
            colors = ButtonDefaults.buttonColors(backgroundColor = background, disabledBackgroundColor = background),
            content = content,
        )
    }

    /**
     * The when has no else, so a new ColorScheme case stops this from compiling until it gets a
     * mapping. A CustomizableScheme uses its own backgroundColor.
     */
    private fun filledBackground(color: ColorScheme): Color = when (color) {
        ColorScheme.CeruleanScheme -> ColorTokens.Cerulean
        ColorScheme.RaztamazzScheme -> ColorTokens.Raztamazz
        ColorScheme.MantisScheme -> ColorTokens.Mantis
        is ColorScheme.CustomizableScheme -> color.backgroundColor
        ColorScheme.InverseScheme, ColorScheme.InverseCarrotScheme, ColorScheme.InverseDustyGreyScheme,
        ColorScheme.InverseRaztamazzScheme, is ColorScheme.InverseCustomizableScheme -> ColorTokens.white
    }

    /**
     * InverseSingleColor outlines in Cerulean, the same colour as CeruleanSingleColor, so here the
     * two differ only in identity and not in the colour drawn.
     */
    private fun outlineColor(color: SingleColorScheme): Color = when (color) {
        SingleColorScheme.CeruleanSingleColor, SingleColorScheme.InverseSingleColor -> ColorTokens.Cerulean
        SingleColorScheme.RaztamazzSingleColor -> ColorTokens.Raztamazz
        SingleColorScheme.MantisSingleColor -> ColorTokens.Mantis
        is SingleColorScheme.CustomizableSingleColor -> color.color
    }

    /** A label between two icons; the icons take [contentColor] too when [useTintColorForIcon]. */
    @Composable
    fun LabeledText(
        contentColor: Color,
        textSize: TextUnit,
        padding: Dp,
        text: String,
        startIcon: @Composable () -> Unit,
        endIcon: @Composable () -> Unit,
        useTintColorForIcon: Boolean,
    ) {
        // Icon's default tint reads LocalContentColor, so providing contentColor tints the icon to
        // match the label. Without the flag, the icon keeps whatever content colour the enclosing
        // Button supplies.
        val icon: @Composable (@Composable () -> Unit) -> Unit = { drawIcon ->
            if (useTintColorForIcon) CompositionLocalProvider(LocalContentColor provides contentColor, content = drawIcon)
            else drawIcon()
        }
        Row(Modifier.padding(horizontal = padding), verticalAlignment = Alignment.CenterVertically) {
            icon(startIcon)
            Text(text = text, color = contentColor, fontSize = textSize)
            icon(endIcon)
        }
    }

    /** A label alone; [vertical] also pads it above and below. */
    @Composable
    fun LabeledText(color: Color, fontSize: TextUnit, horizontalPadding: Dp, text: String, vertical: Boolean) {
        // When vertical is true, 4 dp is added above and below. For example, horizontalPadding
        // 12.dp gives 12 dp on the sides and 4 dp at top and bottom; false gives 0 dp at top and
        // bottom.
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = if (vertical) 4.dp else 0.dp),
        )
    }

    /** The spinner that stands in for a button's label while it loads. */
    @Composable
    fun LoadingIndicator(size: Dp, color: Color) {
        // The size sets the ring's bounds, while the stroke stays 2 dp at any size.
        CircularProgressIndicator(modifier = Modifier.size(size), color = color, strokeWidth = 2.dp)
    }

    /** A line in [color], padded by [verticalPadding] and [horizontalPadding] dp. */
    @Composable
    fun DividerLine(verticalPadding: Dp, horizontalPadding: Int, color: Color) {
        // horizontalPadding is a plain Int converted here, so 16 becomes 16.dp, while
        // verticalPadding already arrives as Dp.
        Divider(modifier = Modifier.padding(vertical = verticalPadding, horizontal = horizontalPadding.dp), color = color)
    }
}
