/*
 * Rewrites a few HTML tags to the custom names HtmlTagHandler knows, then parses the result into
 * styled text with that handler and sets it on the TextView.
 */
package app.text

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Sets [string] on this [TextView] as HTML, like [TextView.setText] does for a [String].
 * The <b>, <sb>, <ul>, <ol> and <li> tags are first mapped to the tags of [HtmlTagHandler],
 * which then styles them.
 */
fun TextView.setHtmlText(string: String) {
    // Bold and semi-bold tags are replaced only in their exact lowercase form with no attributes,
    // so <B> or <b class=x> pass through unchanged. List tags are matched case-insensitively with
    // any attributes, which are dropped: <UL type="disc"> becomes the plain unordered-list tag.
    val preProcessedString = string
        .replace(
            oldValue = "<b>",
            newValue = "<${HtmlTagHandler.Tag.BOLD}>"
        )
        .replace(
            oldValue = "</b>",
            newValue = "</${HtmlTagHandler.Tag.BOLD}>"
        )
        .replace(
            oldValue = "<sb>",
            newValue = "<${HtmlTagHandler.Tag.SEMI_BOLD}>"
        )
        .replace(
            oldValue = "</sb>",
            newValue = "</${HtmlTagHandler.Tag.SEMI_BOLD}>"
        )
        .replace(
            regex = "(?i)<ul[^>]*>".toRegex(),
            replacement = "<${HtmlTagHandler.Tag.UNORDERED_LIST}>"
        )
        .replace(
            oldValue = "</ul>",
            newValue = "</${HtmlTagHandler.Tag.UNORDERED_LIST}>",
            ignoreCase = true
        )
        .replace(
            regex = "(?i)<ol[^>]*>".toRegex(),
            replacement = "<${HtmlTagHandler.Tag.ORDERED_LIST}>"
        )
        .replace(
            oldValue = "</ol>",
            newValue = "</${HtmlTagHandler.Tag.ORDERED_LIST}>",
            ignoreCase = true
        )
        .replace(
            regex = "(?i)<li[^>]*>".toRegex(),
            replacement = "<${HtmlTagHandler.Tag.LIST_ITEM}>"
        )
        .replace(
            oldValue = "</li>",
            newValue = "</${HtmlTagHandler.Tag.LIST_ITEM}>",
            ignoreCase = true
        )
        .let { "<html>$it</html>" }

    // From API 24 HtmlCompat is called in legacy mode; older versions use Html.fromHtml without
    // flags. Both pass no image getter and a new HtmlTagHandler built from this view's context.
    text = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
            HtmlCompat.fromHtml(
                preProcessedString,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                HtmlTagHandler(context)
            )
        else -> Html
            .fromHtml(
                preProcessedString,
                null,
                HtmlTagHandler(context)
            )
    }
}
