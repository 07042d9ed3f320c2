package ui.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a typed amount with its thousands grouped by dots, as id-ID writes them: "150000" shows as
 * "150.000". The raw text stays the field's value; the cursor skips the dots.
 */
class AmountVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val shown = StringBuilder()
        val originalToShown = IntArray(raw.length + 1)
        val shownToOriginal = ArrayList<Int>(raw.length * 2 + 1)
        raw.forEachIndexed { i, c ->
            // A dot goes before every character that starts a group of three counted from the end.
            if (i > 0 && (raw.length - i) % 3 == 0) {
                shownToOriginal.add(i)
                shown.append('.')
            }
            originalToShown[i] = shown.length
            shownToOriginal.add(i)
            shown.append(c)
        }
        originalToShown[raw.length] = shown.length
        shownToOriginal.add(raw.length)
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = originalToShown[offset.coerceIn(0, raw.length)]
            override fun transformedToOriginal(offset: Int): Int = shownToOriginal[offset.coerceIn(0, shown.length)]
        }
        return TransformedText(AnnotatedString(shown.toString()), mapping)
    }
}
