package app.braneza

/**
 * A mimezo list result; the Java MimezoCountDefault implements it too.
 */
interface MimezoResult

data class MimezoSuccessResult(
    val mimezoList: List<Mimezo>,
    val next: String
) : MimezoResult
