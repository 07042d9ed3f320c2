package search.types

/**
 * How a search keyword was picked; it decides which analytics event the pick sends.
 */
enum class SearchSuggestionType {
    AutoCompleteKeywordManualSelected,
    AutoCompleteKeywordSelected,
    HistoryKeywordSelected,
    PopularKeywordSelected,
    PopularKeywordFromTyping,
}
