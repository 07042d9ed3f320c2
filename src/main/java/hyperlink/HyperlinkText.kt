package hyperlink

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.compose.Highlight
import app.ui.compose.HighlightedText

/** Shows [fullText] in [style]; its [linkText] part is a link that runs [onClick]. */
@Composable
fun HyperlinkText(
    fullText: String,
    linkText: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    HighlightedText(fullText, style, listOf(Highlight(linkText, linkText) { onClick() }), modifier)
}
