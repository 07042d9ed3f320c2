package app.collections3

/** The list helpers that the Java screens and the config loader call by this name. */
object CollectionsKt2 {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> indexOf(element: T, list: List<T>): Int = list.indexOf(element)

    /**
     * Joins the items' strings. A bit set in [defaults] (bit 0 separator, 1 prefix, 2 postfix,
     * 3 transform) or a null argument takes the default: ", ", "", "" and toString().
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        defaults: Int,
    ): String = items.joinToString(
        separator = separator?.takeIf { defaults and 1 == 0 } ?: ", ",
        prefix = prefix?.takeIf { defaults and 2 == 0 } ?: "",
        postfix = postfix?.takeIf { defaults and 4 == 0 } ?: "",
        transform = transform?.takeIf { defaults and 8 == 0 },
    )

    /** The campaign's image URL as the donation screen loads it: CampaignDetail already picks the first image. */
    @JvmStatic
    fun toImageUrl(url: String): String = url
}
