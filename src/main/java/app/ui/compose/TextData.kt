/*
 * One display piece of highlighted text; HighlightedText leaves tag, data and onClick null for
 * plain runs.
 */
package app.ui.compose

import androidx.compose.ui.text.AnnotatedString

data class TextData(
    val text: String,
    val tag: String?,
    val data: String?,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)?
)
