package messagetext

import action.MessageTextAction
import android.util.Patterns
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import bubble.bubbleContainer
import java.util.regex.Matcher
import message.MessageDirection
import message.MessageShape
import theme.messageTextStyle
import zendesk.ui.compose.android.R

/**
 * Renders a message text within a bubble container.
 *
 * The [text] is processed to detect links (web URLs, email addresses, and phone numbers),
 * which are drawn underlined in [linkTextColor]. Tapping the text reports the link under
 * the tap (or the whole text) via [onLinkClick].
 *
 * @param text The message text content to display.
 * @param direction The direction of the message, passed to the bubble container.
 * @param shape The shape of the bubble.
 * @param textColor The [Color] of the message text, also passed to the bubble container.
 * @param linkTextColor The [Color] applied to detected links in the message text.
 * @param bubbleColor The [Color] passed to the bubble container.
 * @param modifier The base [Modifier] of the bubble; the gesture handling is added to it.
 * @param style The text style applied to the message.
 * @param softWrap Whether text should wrap when exceeding the bubble width.
 * @param overflow The overflow strategy when text exceeds available space.
 * @param maxLines The maximum number of text lines to display.
 * @param borderRadius The corner radius of the bubble.
 * @param lastItemCorner The smaller corner radius passed to the bubble container.
 * @param onLinkClick Callback invoked when the text is tapped, delivering the [MessageTextAction].
 * Defaults to a no-op.
 * @param onClick Callback invoked when the text is long-pressed. Defaults to a no-op.
 * @param header Composable slot emitted last in the content column, after [footer].
 * @param footer Composable slot emitted directly below the message text.
 */
@Composable
internal fun MessageText(
    text: String,
    direction: MessageDirection,
    shape: MessageShape,
    textColor: Color,
    linkTextColor: Color,
    bubbleColor: Color,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    borderRadius: Dp = dimensionResource(R.dimen.zuic_bubble_radius),
    lastItemCorner: Dp = dimensionResource(R.dimen.zuic_bubble_radius_small),
    onLinkClick: (MessageTextAction) -> Unit = {},
    onClick: () -> Unit = {},
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {}
) {
    // This is not remembered, so the text is rebuilt on every recomposition and the gesture block
    // below is re-created whenever the result differs.
    val annotatedText: AnnotatedString = buildLinkedText(text, textColor, linkTextColor)

    // Filled by onTextLayout; a tap that arrives before the first layout finds null and reports
    // nothing.
    val layoutState: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }
    val textCoordinates: MutableState<LayoutCoordinates?> = remember { mutableStateOf(null) }
    val bubbleCoordinates: MutableState<LayoutCoordinates?> = remember { mutableStateOf(null) }

    val gesture: suspend PointerInputScope.() -> Unit = remember(onClick, annotatedText, onLinkClick) {
        {
            detectTapGestures(
                onLongPress = { onClick() },
                onTap = { offset ->
                    // Resolves the link annotation under the tap; falls back to the whole text.
                    layoutState.value?.let { layout ->
                        val textCoords = textCoordinates.value
                        val bubbleCoords = bubbleCoordinates.value
                        val positionInText = if (textCoords != null && bubbleCoords != null) {
                            textCoords.localPositionOf(bubbleCoords, offset)
                        } else {
                            offset
                        }
                        val offsetInText: Int = layout.getOffsetForPosition(positionInText)
                        // Passing start equal to end returns only the annotations whose range
                        // covers the tapped character offset.
                        val emailAnnotation = annotatedText.getStringAnnotations(
                            tag = "EMAIL",
                            start = offsetInText,
                            end = offsetInText
                        ).firstOrNull()

                        // An email address can also be matched by the URL or phone pattern, so
                        // where annotations overlap, email wins over URL and URL wins over phone.
                        val result: MessageTextAction = if (emailAnnotation != null) {
                            MessageTextAction.Email(emailAnnotation.item)
                        } else {
                            val urlAnnotation = annotatedText.getStringAnnotations(
                                tag = "URL",
                                start = offsetInText,
                                end = offsetInText
                            ).firstOrNull()

                            if (urlAnnotation != null) {
                                MessageTextAction.Url(urlAnnotation.item)
                            } else {
                                val phoneAnnotation = annotatedText.getStringAnnotations(
                                    tag = "PHONE",
                                    start = offsetInText,
                                    end = offsetInText
                                ).firstOrNull()

                                if (phoneAnnotation != null) {
                                    MessageTextAction.Phone(phoneAnnotation.item)
                                } else {
                                    // A tap outside every link still reports something: the whole
                                    // plain text.
                                    MessageTextAction.PlainText(
                                        annotatedText.text
                                    )
                                }
                            }
                        }

                        onLinkClick(result)
                    }
                }
            )
        }
    }

    // The gesture detector is attached to the whole bubble modifier, so taps and long presses
    // anywhere on it are handled.
    bubbleContainer(
        direction,
        shape,
        bubbleColor,
        textColor,
        borderRadius,
        lastItemCorner,
        e_2.b(modifier.pointerInput(gesture, gesture).onGloballyPositioned { bubbleCoordinates.value = it })
    ) {
        Column {
            // The padding lies outside the measured text, so tap positions are mapped into this
            // Text's own coordinates before getOffsetForPosition.
            Text(
                text = annotatedText,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.zuic_spacing_medium),
                    vertical = dimensionResource(R.dimen.zuic_spacing_small)
                ).onGloballyPositioned { textCoordinates.value = it },
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                style = messageTextStyle(style),
                onTextLayout = { textLayoutResult -> layoutState.value = textLayoutResult }
            )
            // Footer is emitted before header, so header ends up at the bottom of the bubble.
            footer()
            header()
        }
    }
}

private fun buildLinkedText(
    text: String,
    textColor: Color,
    linkTextColor: Color,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val linkStyle: SpanStyle = SpanStyle(color = linkTextColor, textDecoration = TextDecoration.Underline)
    val defaultTextStyle: SpanStyle = SpanStyle(color = textColor)
    // Each matcher scans the full text on its own, so one span can get URL, EMAIL and PHONE
    // annotations at once.
    val urlMatcher: Matcher = Patterns.WEB_URL.matcher(text)
    val emailMatcher: Matcher = Patterns.EMAIL_ADDRESS.matcher(text)
    val phonePatternMatcher: Matcher = Patterns.PHONE.matcher(text)

    // Appending inside withStyle gives the whole text the default color. The link styles added
    // afterwards override that color on matched ranges only.
    builder.withStyle(defaultTextStyle) {
        append(text)

        // Matcher indices can be used as builder ranges directly, because the builder starts empty
        // and holds exactly one copy of text.
        while (urlMatcher.find()) {
            val url = urlMatcher.group()
            val start = urlMatcher.start()
            val end = urlMatcher.end()
            addStyle(linkStyle, start, end)
            addStringAnnotation("URL", url, start, end)
        }

        while (emailMatcher.find()) {
            val email = emailMatcher.group()
            val start = emailMatcher.start()
            val end = emailMatcher.end()
            addStyle(linkStyle, start, end)
            addStringAnnotation("EMAIL", email, start, end)
        }

        // Phone matches shorter than 6 characters are not treated as links.
        while (phonePatternMatcher.find()) {
            val phone = phonePatternMatcher.group()
            // For example, "12345" (length 5) is skipped, while "555-1234" (length 8) becomes a
            // PHONE link.
            if (phone.length >= 6) {
                val start = phonePatternMatcher.start()
                val end = phonePatternMatcher.end()
                addStyle(linkStyle, start, end)
                addStringAnnotation("PHONE", phone, start, end)
            }
        }
    }

    return builder.toAnnotatedString()
}
