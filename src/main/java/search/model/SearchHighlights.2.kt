package search.model

/**
 * snippets is one String, while matchedTokens may hold several tokens.
 */
data class SearchHighlights(
    val field: String,
    val matchedTokens: List<String>,
    val snippets: String
)
