package richtext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.buildSpannedText

/** Shows [html] as styled text; a tap on a link hands its url to [onUrlClick]. */
@Composable
fun HtmlText(modifier: Modifier = Modifier, html: String, onUrlClick: (String) -> Unit) {
    val text = buildSpannedText(html)
    ClickableText(text = text, modifier = modifier, style = LocalTextStyle.current) { offset ->
        text.getStringAnnotations("url_tag", offset, offset).firstOrNull()?.let { onUrlClick(it.item) }
    }
}
