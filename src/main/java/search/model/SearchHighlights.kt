package search.model

/**
 * data class represent highlight of a search result.
 * fields are empty when the server returns none.
 * snippets is one String, while matchedTokens may hold several tokens.
 * @param field highlighted field
 * @param snippets highlighted snippet
 * */
data class SearchHighlights(
    val field: String,
    val matchedTokens: List<String>,
    val snippets: String
)
