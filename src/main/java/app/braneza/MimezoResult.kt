package app.braneza

/**
 * Sealed, so a when covering every subtype needs no else branch.
 */
sealed interface MimezoResult

data class MimezoSuccessResult(
    val mimezoList: List<Mimezo>,
    val next: String
) : MimezoResult
