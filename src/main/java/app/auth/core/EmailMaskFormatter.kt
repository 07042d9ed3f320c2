package app.auth.core

class EmailMaskFormatter : StringTransformer {
    override fun transform(input: String): String {
        val partialMasked = "(?<=.{2}).(?=[^@]*?@)".toRegex().replace( input, "x"
        )
        return partialMasked
    }

    companion object
}
