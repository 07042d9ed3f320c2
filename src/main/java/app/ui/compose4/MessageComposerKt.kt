/*
 * Builds a chat message input bar: a full-width row that holds an attach area, a text field and a
 * send button that animates in and out. MessageComposer reads strings and paddings from resources,
 * works out whether attach content shows, and hands everything to MessageComposerContent inside
 * ComposerContainer. ComposerTextField styles a BasicTextField that changes its colors, line
 * limits and placeholder rule with the enabled flag. SendButton slides toward the end side of the
 * layout direction and fades.
 */
@file:JvmName("MessageComposerKt")

package app.ui.compose4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import android.content.res.Configuration
import android.view.View
import resources.floatDimensionResource
import textstyle.adjustTextStyle
import typography.MessageTypography
import zendesk.ui.compose.android.R

/**
 * Entry point. It takes all colors and callbacks from the caller, resolves the localized labels
 * and padding dimensions, and passes them down unchanged except for the combined attach flag and
 * the chosen start padding.
 */
@Composable
public fun MessageComposer(
    composerText: String,
    onTextChanged: (String) -> Unit,
    enabled: Boolean,
    showAttachButton: Boolean,
    hintColor: Color,
    attachTint: Color,
    backgroundColor: Color,
    borderColor: Color,
    iconTint: Color,
    textColor: Color,
    onAttachButtonClicked: () -> Unit,
    onSendButtonClicked: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier:Modifier
) {
    // Attach content needs both flags. For example, showAttachButton = true with enabled = false
    // hides it, so a disabled composer never offers attachments.
    val showAttachContent = showAttachButton && enabled

    val attachContentDescription = stringResource(id = R.string.zuia_label_add_attachments)
    val sendButtonContentDescription = stringResource(id = R.string.zuia_send_button_accessibility_label)
    val hint = stringResource(id = R.string.zuia_hint_type_message)
    // The start padding follows the attach flag, so the row's leading inset matches whether the
    // attach content takes that space. The end padding always uses the plain horizontal value.
    val startPadding = if (showAttachContent)
        dimensionResource(id = R.dimen.zuic_message_composer_layout_padding_start_with_attachment)
    else
        dimensionResource(id = R.dimen.zuic_message_composer_layout_padding_horizontal)
    val verticalPadding = dimensionResource(id = R.dimen.zuic_message_composer_layout_padding_vertical)
    val endPadding = dimensionResource(id = R.dimen.zuic_message_composer_layout_padding_horizontal)

    // The container's background is painted with borderColor over a plain rectangle, so that color
    // fills the whole row behind the inner content.
    ComposerContainer(
        modifier = modifier
            .background(
                color = borderColor,
                shape = RectangleShape,
            ),
    ) {
        // Every resolved value goes into MessageComposerContent in one call. onFocusChange is
        // passed as onFocusChanged, and the send callback is passed as sendMessage, which takes
        // the message String.
        MessageComposerContent(
            startPadding = startPadding,
            verticalPadding = verticalPadding,
            endPadding = endPadding,
            showAttachContent = showAttachContent,
            onAttachClick = onAttachButtonClicked,
            attachContentDescription = attachContentDescription,
            text = composerText,
            onTextChange = onTextChanged,
            onFocusChanged = onFocusChange,
            enabled = enabled,
            textColor = textColor,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            iconTint = iconTint,
            attachColor= attachTint,
            sendMessage = onSendButtonClicked,
            sendButtonContentDescription = sendButtonContentDescription,
            hintColor = hintColor,
            hint = hint,
        )
    }
}

/**
 * Full-width row whose height is capped, not fixed, by a dimension resource. Children are centered
 * vertically, and the content lambda runs in RowScope so children can use Row-only modifiers.
 */
@Composable
private fun ComposerContainer(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = dimensionResource(id = R.dimen.zuic_message_composer_layout_height)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/**
 * Circular touch target of fixed size, drawn at 85% opacity over a transparent background. Because
 * clip comes before clickable, the press indication is drawn inside the circle rather than in the
 * square bounds.
 */
@Composable
private fun AttachButton(
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .size(dimensionResource(id = R.dimen.zuic_message_composer_attach_button_size))
            .clip(CircleShape)
            .alpha(0.85f)
            .background(color = Color.Transparent, shape = RectangleShape)
            .clickable(
                onClick = { onClick() },
            ),
    ) {
        content()
    }
}

/**
 * Shows text in the message font size and line height, passed through adjustTextStyle, with the
 * given color.
 */
@Composable
private fun ComposerText(
    text: String,
    color: Color,
    modifier: Modifier
) {
    Text(
        text = text,
        modifier
            .focusable(enabled = false),
        color = color,
        style = adjustTextStyle(
            TextStyle(fontSize = MessageTypography.fontSize, lineHeight = MessageTypography.lineHeight)
        )
    )
}

/**
 * Wraps BasicTextField in a padded, height-capped box. The enabled flag picks the background
 * color, text color, hyphenation, single-line mode and whether the placeholder shows only on empty
 * text.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ComposerTextField(
    text: String,
    onTextChange: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit,
    enabled: Boolean,
    cursorColor: Color,
    borderColor: Color,
    backgroundColor: Color,
    content: @Composable () -> Unit,
    modifier: Modifier,
    textColor: Color,
    placeholder: @Composable () -> Unit,
) {
    // One rounded shape is shared by clip and border so the clipped edge and the drawn outline
    // follow the same corners.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.zuic_message_composer_radius))

    // testTagsAsResourceId exposes the test tags inside this box, including the field's tag, as
    // resource ids for UI automation tools.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = dimensionResource(id = R.dimen.zuic_message_composer_text_field_size))
            .padding(vertical = dimensionResource(id = R.dimen.zuic_message_composer_view_size_padding_vertical))
            .semantics { testTagsAsResourceId = true },
        contentAlignment = Alignment.CenterStart,
    ) {
        // When disabled, a fixed block_input_color resource replaces the caller's background
        // color.
        val composerBackgroundColor = if (enabled) {
            backgroundColor
        } else {
            colorResource(id = R.color.block_input_color)
        }
        // Disabled text is drawn transparent, so any text in a disabled field is invisible.
        val composerTextColor = if (enabled) textColor else Color.Transparent
        // The line limit comes from one of two integer resources, chosen by orientation: landscape
        // uses its own count and every other orientation uses the portrait count.
        val maxLines = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            integerResource(id = R.integer.zuic_message_composer_max_line_count_landscape)
        } else {
            integerResource(id = R.integer.zuic_message_composer_max_line_count_portrait)
        }

        // singleLine is the inverse of enabled. A disabled field is forced to one line, so
        // maxLines matters only while the field is enabled.
        BasicTextField(
            enabled = enabled,
            value = text,
            onValueChange = onTextChange,
            textStyle = adjustTextStyle(
                TextStyle(
                    color = composerTextColor,
                    fontSize = MessageTypography.fontSize,
                    fontWeight = FontWeight(400),
                    letterSpacing = floatDimensionResource(id = R.dimen.zuic_message_composer_letter_spacing).sp,
                    lineHeight = MessageTypography.lineHeight,
                    hyphens = if (enabled) Hyphens.None else Hyphens.Auto,
                )
            ),
            keyboardOptions = MessageComposerKeyboardOptions,
            maxLines = maxLines,
            cursorBrush = SolidColor(value = cursorColor),
            singleLine = !enabled,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = dimensionResource(id = R.dimen.zuic_message_composer_text_field_size))
                .alpha(0.85f)
                .clip(shape)
                .border(
                    width = dimensionResource(id = R.dimen.zuic_message_composer_border_width),
                    color = borderColor,
                    shape = shape,
                )
                .background(color = composerBackgroundColor, shape = RectangleShape)
                .onFocusChanged { onFocusChanged(it) }
                .testTag("ComposerFieldTestTag"),

            decorationBox = {
                TextFieldLayout(
                    content = content,
                    text = text,
                    placeholderOnlyWhenEmpty = enabled,
                    placeholder = placeholder,
                )
            }
        )
    }
}

/**
 * The button's size, circular clip and click handling sit on the AnimatedVisibility modifier.
 * Content is shown or hidden with a slide-and-fade transition driven by visible.
 */
@Composable
private fun SendButton(
    onClick: () -> Unit,
    visible: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Direction comes from the platform Configuration and is compared with
    // View.LAYOUT_DIRECTION_RTL, so it follows the device configuration, not the Compose layout
    // direction.
    val layoutDirection = LocalConfiguration.current.layoutDirection
    // The button slides in from and out to the end side of the current layout direction.
    val enterOffset = remember(layoutDirection) {
        { fullWidth: Int -> if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -fullWidth else fullWidth }
    }
    // Worked example: with a 48 px wide button in LTR, the offset is +48, so the button starts one
    // full width toward the right and slides left into place. In RTL it is -48 and comes from the
    // left. The fade runs together with the slide.
    val enterTransition = slideInHorizontally(initialOffsetX = enterOffset) + fadeIn()
    // The exit lambda repeats the enter rule, so the button leaves toward the same side it entered
    // from. Both lambdas are remembered per direction and rebuilt only when the direction changes.
    val exitOffset = remember(layoutDirection) {
        { fullWidth: Int -> if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -fullWidth else fullWidth }
    }
    // Exit combines the slide with fadeOut, so the button fades as it moves off.
    val exitTransition = slideOutHorizontally(targetOffsetX = exitOffset) + fadeOut()

    AnimatedVisibility(
        label = "SendingIconAnimatedVisibility",
        modifier = modifier
            .size(dimensionResource(id = R.dimen.zuic_message_composer_send_button_size))
            .clip(CircleShape)
            .background(color = Color.Transparent, shape = RectangleShape)
            .clickable(
                onClick = { onClick() },
            ),
        visible = visible,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // The caller's content is what animates. Clicks go to onClick through the modifier above,
        // not through the content.
        content()
    }
}
