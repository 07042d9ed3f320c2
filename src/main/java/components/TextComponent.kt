/*
 * Renders a Material Text and sizes its container to the widest laid-out line rather than to the
 * full width the Text measures at. The Text reports its layout through a callback that records
 * that width, and the custom measure policy then uses it as the layout width while keeping the
 * Text's measured height.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlin.math.ceil

@Composable
fun zuicTextComponent(
    text: String,
    modifier: Modifier,
    color: Color,
    style: TextStyle,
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
    minLines: Int = 1,
) {
    // Written by onTextLayout while the Text is being measured, so it already holds the new value
    // when the measure policy calls layout right after measure.
    var measuredWidth = 0f

    // Width of the widest laid out line, so the layout hugs wrapped text
    fun onTextLayout(it: TextLayoutResult) {
        // With zero lines maxOfOrNull yields null and the width falls back to 0.
        measuredWidth = (0 until it.lineCount).maxOfOrNull { line ->
            it.getLineRight(line) - it.getLineLeft(line)
        } ?: 0f
    }

    Layout(
        content = {
            Text(
                text = text,
                modifier = Modifier,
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
                minLines = minLines,
                onTextLayout = ::onTextLayout,
                style = style,
            )
        },
        modifier = modifier,
        measurePolicy = { measurables, constraints ->
            val placeable = measurables.first().measure(constraints)

            layout(ceil(measuredWidth).toInt(), placeable.height) {
                placeable.place(0, 0)
            }
        },
    )
}
