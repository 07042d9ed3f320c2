/*
 * Holds one keyword string paired with an integer id.
 */
package search.model

data class SearchLastKeyword(
    val id: Int,
    val keyword: String
)
