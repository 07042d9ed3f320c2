/*
 * Predicate that keeps only strings containing at least one non-whitespace character.
 */
package app.ui.compose

object NonBlankFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.isNotBlank()
    }
}
