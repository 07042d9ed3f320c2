package app.ui.compose

import androidx.compose.ui.text.AnnotatedString

/**
 * Click handler of [HighlightedText]: a click at [offset] goes to the onClick of the highlight
 * whose annotation covers it; clicks elsewhere do nothing.
 */
class TextMeasureAction(
    private val textsToLink: List<TextData>,
    private val annotatedString: AnnotatedString,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        for (data in textsToLink) {
            val tag = data.tag ?: continue
            val onClick = data.onClick ?: continue
            annotatedString.getStringAnnotations(tag, offset, offset).firstOrNull()?.let(onClick)
        }
    }
}
