/*
 * Builds an AnnotatedString from a sentence in which words found in a second string are styled,
 * and shows it either as clickable text or as plain styled text. Both composables call
 * buildSpanString, the clickable one with annotations turned on. On a tap, ClickableText passes
 * the character offset, which is matched against annotations whose tags are the words of spanText,
 * and each match is reported through onClick.
 */
package ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import ui.theme.AppColors

/**
 * textStyle and onClick have no defaults; onLayoutClick only receives the layout result and plays
 * no part in working out which word was tapped.
 */
@Composable
fun ClickableSpanText(
    text: String,
    spanText: String,
    modifier: Modifier = Modifier,
    style: SpanStyle = SpanStyle(color = AppColors.highlight),
    textStyle: TextStyle,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onLayoutClick: (TextLayoutResult) -> Unit = {},
    onClick: (value: String) -> Unit
) {

    // The same string is handed to ClickableText below, so tap offsets line up with it;
    // buildSpanString appends a space after every word, so the shown string ends with a space even
    // when text does not.
    val annotatedString = buildSpanString(
        text = text,
        spanText = spanText,
        style = style,
        clickable = true
    )

    // Resolves the clicked offset to the span word annotated at that position
    val onLayout: (Int) -> Unit = { layoutOffset ->
        spanText.split(" ")
            .forEach { value ->
                val annotation = annotatedString.getStringAnnotations(
                    tag = value,
                    start = layoutOffset,
                    end = layoutOffset
                ).firstOrNull()

                // Tags are the text's words, not spanText's: a text word such as "Term" inside
                // spanText "Terms" is styled but finds no tag here, and a word repeated in
                // spanText makes onClick fire once per repeat.
                annotation?.let {
                    val clicked = it.item
                    onClick(clicked)
                }
            }
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onLayoutClick,
        onClick = onLayout
    )
}

@Composable
fun SpanTextWithStyle(
    text: String,
    spanText: String,
    modifier: Modifier,
    style: SpanStyle = SpanStyle(color = AppColors.highlight),
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textStyle: TextStyle
) {
    val annotatedString = buildSpanString(
        text = text,
        spanText = spanText,
        style = style,
        clickable = false
    )

    // No annotations are added, unlike ClickableSpanText, so span words are only styled and taps
    // are not handled.
    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = textStyle
    )
}

// Words of text that occur in spanText get the span style; when clickable they are
// also annotated with the word itself as tag and value.
fun buildSpanString(
    text: String,
    spanText: String,
    style: SpanStyle,
    clickable: Boolean
): AnnotatedString {
    return buildAnnotatedString {
        // Splitting on a single space keeps punctuation attached to words, and runs of spaces
        // yield empty words, which contains() always matches.
        val words = text.split(" ")
        words.forEach { value ->
            if (spanText.contains(value)) {

                if (clickable)
                    // The annotation is pushed before the styled append and popped after it, so
                    // its range covers exactly this word and its trailing space.
                    pushStringAnnotation(tag = value, annotation = value)
                withStyle(style = style) {
                    append("$value ")
                }
                if (clickable) pop()

            } else {
                append("$value ")
            }
        }
    }
}
