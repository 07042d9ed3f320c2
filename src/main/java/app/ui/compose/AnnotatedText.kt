/*
 * Converts HTML-marked strings into Compose AnnotatedString values by parsing them with
 * HtmlCompat.fromHtml and mapping the resulting Android span objects onto SpanStyle ranges, with
 * links also tagged by a "url_tag" string annotation. HighlightedText first cuts its text into an
 * ordered list of TextData pieces, plain runs and highlight runs. It renders the plain pieces
 * through that span mapping and the highlighted ones with a highlight color and a string
 * annotation, then passes the string and the pieces to ClickableText. buildSpannedText applies the
 * same mapping to one whole string and backs the two string-resource helpers. parseHtmlList turns
 * a flat ol/li string into numbered paragraphs whose wrapped lines are indented from a measured
 * prefix width.
 */
package app.ui.compose

import android.graphics.Typeface
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.core.text.HtmlCompat
import ui.theme2.ColorTokens

/**
 * Works in two passes: first it cuts the source into an ordered list of TextData pieces made of
 * plain runs and highlight runs, then it appends those pieces into one AnnotatedString. Each
 * highlight piece carries a tag made of its text plus "_TAG", the highlight's data and a
 * remembered click handler.
 */
@Composable
fun HighlightedText(
    text: String,
    style: TextStyle,
    highlights: List<Highlight>,
    modifier: Modifier = Modifier
) {
    // Pieces in display order; both the string builder below and the click action are built from
    // this list.
    val textsToLink = mutableListOf<TextData>()

    // With no highlights the whole text becomes one plain piece, so it still goes through HTML
    // parsing.
    if (highlights.isEmpty()) {
        textsToLink.add(TextData(text, null, null, null))
    } else {
        // Position in text just past the previous highlight; the plain run before each highlight
        // starts here.
        var startIndex = 0
        highlights.forEachIndexed { index, highlight ->
            val highlightString = highlight.text
            // indexOf searches from the end of the previous highlight, so highlights must be listed
            // in text order, each occurrence after the previous one. Otherwise no match is found.
            val highlightStartIndex = text.indexOf(highlightString, startIndex)
            // A highlight that cannot be found from startIndex onward stops composition with an
            // exception instead of being skipped.
            if (highlightStartIndex == -1) {
                throw Exception("Highlighted text mismatch")
            } else {
                // Adds the plain run between the previous highlight and this one; when two
                // highlights touch, this substring is empty and the empty piece is still added.
                textsToLink.add(
                    TextData(
                        text = text.substring(startIndex, highlightStartIndex),
                        tag = null,
                        data = null,
                        onClick = null
                    )
                )
            }
            // remember is keyed on the highlight, so the same handler object is reused across
            // recompositions while an equal highlight is passed.
            textsToLink.add(
                TextData(
                    text = highlightString,
                    tag = "${highlightString}_TAG",
                    data = highlight.data,
                    onClick = remember(highlight) { HighlightClickHandler(highlight) }
                )
            )

            // For text "Read the terms now" with the single highlight "terms", the match is at 9,
            // startIndex becomes 9 + 5 = 14, and the tail " now" is added below.
            startIndex = highlightStartIndex + highlightString.length
            // The remaining tail is added only after the last highlight and only if characters are
            // left; a highlight that ends the text leaves no trailing piece.
            if (index == highlights.lastIndex && startIndex < text.length) {
                textsToLink.add(
                    TextData(
                        text = text.substring(startIndex, text.length),
                        tag = null,
                        data = null,
                        onClick = null
                    )
                )
            }
        }
    }

    val annotatedString = buildAnnotatedString {
        for (data in textsToLink) {
            val tag = data.tag
            val itemText = data.text
            val itemData = data.data
            // A piece counts as plain when its tag or its data is null, so a highlight whose data
            // is null is rendered as parsed HTML without highlight color or annotation.
            if (tag == null || itemData == null) {
                // Parsing is remembered per piece text, so it reruns only when that substring
                // changes.
                val parsed = remember(itemText) {
                    HtmlCompat.fromHtml(itemText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                // span positions are relative to this item, so shift them by the text already appended
                val offset = length
                // Only the plain characters are appended; formatting survives solely through the
                // span ranges mapped below.
                append(parsed.toString())
                // Fetches spans of every type; any type not matched in the when below is dropped
                // without styling.
                val spans: Array<Any> = parsed.getSpans(0, parsed.length, Any::class.java)
                for (span in spans) {
                    val start = parsed.getSpanStart(span) + offset
                    val end = parsed.getSpanEnd(span) + offset

                    // Each recognised Android span becomes the matching SpanStyle over the same
                    // shifted range; BulletSpan is ignored so list bullets add no styling.
                    when (span) {
                        is BulletSpan -> {
                            // skip
                        }

                        is StyleSpan -> when (span.style) {
                            Typeface.NORMAL -> {}
                            Typeface.BOLD -> {
                                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                            }

                            Typeface.ITALIC -> {
                                addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                            }

                            Typeface.BOLD_ITALIC -> {
                                addStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = FontStyle.Italic
                                    ), start, end
                                )
                            }
                        }

                        is UnderlineSpan -> {
                            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                        }

                        is ForegroundColorSpan -> {
                            // ForegroundColorSpan holds an ARGB int, which Color(Int) takes
                            // directly.
                            addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                        }

                        is RelativeSizeSpan -> {
                            // sizeChange is a multiplier, so a span of 1.5 becomes 1.5.em, one and
                            // a half times the surrounding font size.
                            addStyle(SpanStyle(fontSize = span.sizeChange.em), start, end)
                        }

                        is StrikethroughSpan -> {
                            addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                        }

                        is SuperscriptSpan -> {
                            addStyle(SpanStyle(baselineShift = BaselineShift.Superscript), start, end)
                        }

                        is SubscriptSpan -> {
                            addStyle(SpanStyle(baselineShift = BaselineShift.Subscript), start, end)
                        }

                        is URLSpan -> {
                            // Links get the link color and an underline, plus a "url_tag"
                            // annotation holding the URL over the same range so the URL can be
                            // looked up by character offset.
                            addStyle(
                                SpanStyle(
                                    color = ColorTokens.link,
                                    textDecoration = TextDecoration.Underline
                                ),
                                start,
                                end
                            )
                            addStringAnnotation(
                                tag = "url_tag",
                                annotation = span.url,
                                start = start,
                                end = end
                            )
                        }
                    }
                }
            } else {
                // The tag and data annotation covers exactly the appended highlight text; pop
                // closes this pushed annotation, while withStyle closes its own style.
                pushStringAnnotation(tag, itemData)
                withStyle(style = SpanStyle(color = ColorTokens.highlight)) {
                    append(itemText)
                }
                pop()
            }
        }
    }
    // Clicks go to a TextMeasureAction built from both the piece list and the finished string.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = TextMeasureAction(textsToLink, annotatedString)
    )
}

/**
 * Parses text as HTML with the given fromHtml flags and maps the spans with the same rules as
 * HighlightedText, without any offset since there is a single piece. The default flags of 0 equal
 * FROM_HTML_MODE_LEGACY.
 */
@Composable
fun buildSpannedText(
        text: String,
        flags: Int = 0,
    ): AnnotatedString {
        // Both steps are remembered, parsing keyed on the text and conversion keyed on the parsed
        // result, so an unchanged string is not reparsed on recomposition.
        val html = remember(text) {
            HtmlCompat.fromHtml(text, flags)
        }

        return remember(html) {
            buildAnnotatedString {
                append(html.toString())
                val spans = html.getSpans(0, html.length, Any::class.java)
                for (span in spans) {
                    // Span positions already index into the built string, because the whole parsed
                    // text is appended starting at position 0.
                    val start = html.getSpanStart(span)
                    val end = html.getSpanEnd(span)

                    when (span) {
                        is BulletSpan -> {}
                        is StyleSpan -> when (span.style) {
                            Typeface.NORMAL -> {}
                            Typeface.BOLD -> {
                                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                            }

                            Typeface.ITALIC -> {
                                addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                            }

                            Typeface.BOLD_ITALIC -> {
                                addStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = FontStyle.Italic
                                    ), start, end
                                )
                            }
                        }

                        is UnderlineSpan -> {
                            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                        }

                        is ForegroundColorSpan -> {
                            addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                        }

                        is RelativeSizeSpan -> {
                            addStyle(SpanStyle(fontSize = span.sizeChange.em), start, end)
                        }

                        is StrikethroughSpan -> {
                            addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                        }

                        is SuperscriptSpan -> {
                            addStyle(SpanStyle(baselineShift = BaselineShift.Superscript), start, end)
                        }

                        is SubscriptSpan -> {
                            addStyle(SpanStyle(baselineShift = BaselineShift.Subscript), start, end)
                        }

                        is URLSpan -> {
                            addStyle(
                                SpanStyle(
                                    color = ColorTokens.link,
                                    textDecoration = TextDecoration.Underline
                                ),
                                start,
                                end
                            )
                            addStringAnnotation(
                                tag = "url_tag",
                                annotation = span.url,
                                start = start,
                                end = end
                            )
                        }
                    }
                }
            }
        }
    }

@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString {
    // Resource text is parsed as HTML with default flags, so markup in the string resource becomes
    // styles.
    return buildSpannedText(stringResource(id))
}

@Composable
fun annotatedStringResourceFormat(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    // Format arguments are substituted before parsing, so any markup inside the arguments is
    // parsed as HTML too.
    return buildSpannedText(stringResource(id, *formatArgs))
}

/**
 * Expects an ordered-list string: anything after the first </ol> is discarded and item boundaries
 * come from splitting on </li>. Each item is parsed as compact HTML, numbered from 1, styled for
 * bold, italic, underline and color, and made its own paragraph.
 */
@Composable
fun parseHtmlList(text: String, textStyle: TextStyle = LocalTextStyle.current) : AnnotatedString {
    // For "<ol><li>A</li><li>B</li></ol>", trimming leaves "<li>A</li><li>B</li>", splitting gives
    // "<li>A", "<li>B" and "", the blank entry is filtered out and stripping leaves "A" and "B".
    val items = text
        .substringBefore("</ol>")
        .removePrefix("<ol>")
        .splitToSequence("</li>")
        .filter(NonBlankFilter)
        .map(ListItemTagStripper)
        .toList()

    // The measurer and density are read here in composition because the remembered builder below
    // needs them and cannot call composables itself.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Rebuilt when the item list, style or measurer changes; since items is a List, freshly split
    // but equal content compares equal and keeps the cached result.
    return remember(items, textStyle, textMeasurer) {
        buildAnnotatedString {
            items.forEachIndexed { index, s: String ->
                val startIndex = this.length
                // fromHtml turns "&ensp;" into an en space, so the first item reads "1." followed
                // by that space.
                val prefix = "${index + 1}.&ensp;"
                // Prefix and item are parsed together so the entity becomes a real space and the
                // span offsets already count the prefix characters.
                val html = HtmlCompat.fromHtml(prefix + s, HtmlCompat.FROM_HTML_MODE_COMPACT)
                append(html.toString())

                // Only style, underline and color spans are mapped here; links and any other span
                // types keep no formatting in list items.
                val spans: Array<Any> = html.getSpans(0, html.length, Any::class.java)
                for (span in spans) {
                    val localStart = html.getSpanStart(span) + startIndex
                    val localEnd = html.getSpanEnd(span) + startIndex

                    when (span) {
                        is StyleSpan -> when (span.style) {
                            Typeface.NORMAL -> {}
                            Typeface.BOLD -> {
                                addStyle(SpanStyle(fontWeight = FontWeight.Bold), localStart, localEnd)
                            }

                            Typeface.ITALIC -> {
                                addStyle(SpanStyle(fontStyle = FontStyle.Italic), localStart, localEnd)
                            }

                            Typeface.BOLD_ITALIC -> {
                                addStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = FontStyle.Italic
                                    ), localStart, localEnd
                                )
                            }
                        }

                        is UnderlineSpan -> {
                            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), localStart, localEnd)
                        }

                        is ForegroundColorSpan -> {
                            addStyle(SpanStyle(color = Color(span.foregroundColor)), localStart, localEnd)
                        }
                    }
                }

                // wrapped lines are indented relative to the measured width of the number prefix
                val sample = textMeasurer.measure(prefix, textStyle)
                // Eight pixels are taken off the measured prefix width before converting to sp,
                // and a third of that becomes the indent: a 68 px prefix gives 60 px, so wrapped
                // lines start 20 px in, expressed in sp.
                val availableWidth = with(density) {
                    (sample.size.width - 8).toSp()
                }
                // The paragraph style covers the whole item including its prefix, so each item is
                // its own paragraph; font padding is off and line height aligns to the top without
                // trimming, so spacing follows textStyle.lineHeight.
                addStyle(
                    style = ParagraphStyle(
                        lineHeight = textStyle.lineHeight,
                        textIndent = TextIndent(restLine = availableWidth / 3),
                        platformStyle = PlatformParagraphStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Top,
                            trim = LineHeightStyle.Trim.None
                        )
                    ), startIndex, this.length
                )
            }
        }
    }
}
