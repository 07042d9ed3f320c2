package text

/**
 * Ends the toString of a class with one Long field: appends the number and the closing text to the
 * builder.
 */
object ToStringHelper {
    @JvmStatic
    fun appendLong(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
