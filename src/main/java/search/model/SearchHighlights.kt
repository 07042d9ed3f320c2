package search.model

/**
 * data class represent highlight of a search result.
 * fields are empty when the server returns none.
 * @param field highlighted field
 * @param snippets highlighted snippet
 * */
public data class SearchHighlights(
    val field: String,
    val matchedTokens: List<String>,
    val snippets: String
)
