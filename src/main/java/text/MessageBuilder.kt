package text

/**
 * Joins the parts of a message, each by its toString().
 */
object MessageBuilder {
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?, fourth: Any?): String =
        "$first$second$third$fourth"
}
