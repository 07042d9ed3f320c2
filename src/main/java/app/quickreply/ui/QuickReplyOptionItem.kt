/*
 * Draws one quick reply option as a rounded, bordered Surface with a label inside it.
 * QuickReplyOptionItem reads focus and press state from the interaction source that its clickable
 * and focusable modifiers also feed, so fill color and border width follow the user's input.
 * QuickReplyOptionLabel renders the text with label typography merged over the ambient text style,
 * and gives it an accessibility description.
 */
package app.quickreply.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import components.StyledText
import resources.floatDimensionResource
import typography.TextTokens
import zendesk.ui.compose.android.R

@Composable
fun QuickReplyOptionItem(
    text: String,
    color: Color,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
    backgroundColor: Color,
    radius: Dp = dimensionResource(R.dimen.zuic_quick_reply_options_radius),
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    onFocusChanged: (FocusState) -> Unit,
) {
    // These states come from the same source passed to clickable and focusable below, so they
    // reflect only this item's interactions.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    // Padding comes before the click and focus modifiers, so the spacing stays outside both the
    // touch target and the Surface border. The indication is null because the press is shown
    // through the surface color instead.
    val surfaceModifier = modifier
        .padding(dimensionResource(R.dimen.zuic_spacing_xx_small))
        .onFocusChanged { onFocusChanged(it) }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = isEnabled,
            onClick = onClick,
        )
        .focusable(enabled = isEnabled, interactionSource = interactionSource)
        .sizeIn(
            minHeight = dimensionResource(R.dimen.zuic_quick_reply_options_minimum_height),
            minWidth = dimensionResource(R.dimen.zuic_quick_reply_options_minimum_width),
        )
    // The tapped fill is the option color at an alpha read from a float dimension resource.
    val tappedColor = color.copy(alpha = floatDimensionResource(R.dimen.zuic_tapped_quick_reply_alpha))
    // A selected option always keeps the tapped fill. A press shows it only while the item is
    // enabled, so pressing a disabled option leaves the background color.
    val surfaceColor = if (isSelected || (isPressed && isEnabled)) tappedColor else backgroundColor
    // A focused border is used only on enabled items. The border color is always the option color;
    // only its width changes.
    val borderWidth = if (isFocused && isEnabled) {
        dimensionResource(R.dimen.zuic_quick_reply_options_border_focused)
    } else {
        dimensionResource(R.dimen.zuic_quick_reply_options_border_unfocused)
    }
    Surface(
        modifier = surfaceModifier,
        shape = RoundedCornerShape(radius),
        color = surfaceColor,
        border = BorderStroke(borderWidth, color),
    ) {
        QuickReplyOptionLabel(
            text = text,
            color = color,
        )
    }
}

@Composable
fun QuickReplyOptionLabel(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The content description appends this localized label to the option text, so screen readers
    // announce both together.
    val accessibilityLabel = stringResource(R.string.zuia_quick_reply_button_accessibility_label)
    StyledText(
        text = text,
        modifier = modifier
            .wrapContentSize()
            .padding(
                horizontal = dimensionResource(R.dimen.zuic_spacing_large),
                vertical = dimensionResource(R.dimen.zuic_spacing_small),
            )
            .semantics { contentDescription = "$text $accessibilityLabel" },
        color = color,
        style = LocalTextStyle.current.merge(
            TextStyle(
                fontSize = TextTokens.labelFontSize,
                letterSpacing = TextTokens.labelLetterSpacing,
                lineHeight = TextTokens.labelLineHeight,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Top,
                    trim = LineHeightStyle.Trim.None,
                ),
            ),
        ),
    )
}
