package app.format

/**
 * Text helpers for the HTML that campaign stories, updates and inbox news show in web views, for
 * share links and for digit-only input.
 */
object HtmlUtils {
    private val imgTag = Regex("<img\\b[^>]*>", RegexOption.IGNORE_CASE)
    private val sizeAttribute = Regex("\\s(width|height)\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)", RegexOption.IGNORE_CASE)

    /** A whole page around the message, readable in the light and the dark theme, sized to the screen. */
    fun buildEmailHtml(message: String, backgroundColor: String, isDarkTheme: Boolean): String {
        val background = if (isDarkTheme) "#121212" else backgroundColor
        val textColor = if (isDarkTheme) "#FFFFFF" else "#212121"
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;background-color:$background;color:$textColor;word-wrap:break-word;}" +
            "a{color:#1E88E5;}img{max-width:100%;height:auto;}</style></head><body>$message</body></html>"
    }

    /** Drops the fixed width and height of every image, so that images fit the screen's width. */
    fun prepareHtmlImages(html: String): String =
        imgTag.replace(html) { sizeAttribute.replace(it.value, "") }

    /** The url with the utm parameters of a share appended to its query. */
    fun addUtmParams(url: String, source: String, medium: String, campaign: String): String {
        val separator = if (url.contains('?')) "&" else "?"
        return "$url${separator}utm_source=$source&utm_medium=$medium&utm_campaign=$campaign"
    }

    /** Whether the text is one or more digits and nothing else. */
    fun isNumeric(text: String): Boolean = text.isNotEmpty() && text.all { it in '0'..'9' }

    /** The number that the text holds, or 0 when it holds none. */
    @JvmStatic
    fun toLongOrZero(text: String?): Long = text?.toLongOrNull() ?: 0L
}
