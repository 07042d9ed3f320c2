/*
 * Appends text wrapped in a span built from the optional arguments, so any argument left null
 * leaves that attribute to the surrounding style.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

fun AnnotatedString.Builder.appendWithStyle(
    color: Color? = null,
    text: String,
    textDecoration: TextDecoration? = null,
    fontWeight: FontWeight? = null
) {
    withStyle(
        SpanStyle(
            color = color ?: Color.Unspecified,
            fontWeight = fontWeight,
            textDecoration = textDecoration
        )
    ) {
        append(text)
    }
}
