package infobox

/** The recovery categories' info box: still loading, shown, or failed. */
enum class InfoBoxState {
    LOADING,
    CONTENT,
    ERROR,
}
