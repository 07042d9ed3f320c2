package search.model

/**
 * Which saved search keywords a delete touches: every one, or the one with the given id.
 */
enum class SearchFilter {
    ALL,
    BY_ID,
}
