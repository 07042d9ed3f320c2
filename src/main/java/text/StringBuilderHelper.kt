package text

/**
 * Ends the toString of a one-field class: appends the number and the closing text to the builder.
 */
object StringBuilderHelper {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendInt(builder: StringBuilder, value: Int, suffix: String): String =
        appendAndBuild(builder, value, suffix)
}
