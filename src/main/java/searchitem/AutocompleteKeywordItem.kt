package searchitem

import androidx.compose.runtime.Composable
import com.alvitec.android.search.feature.SearchAction
import com.alvitec.android.search.feature.SearchBar
import search.types.SearchSuggestionType

/**
 * One auto-complete suggestion under the search bar (the keyword row of `SearchBar`). A suggestion
 * marks the typed part with <b></b>; a tap searches for the keyword without the tags. The manual row
 * is the typed keyword itself.
 */
@Composable
fun AutocompleteKeywordItem(keyword: String, isManual: Boolean, onAction: (SearchAction) -> Unit) {
    SearchBar(keyword = keyword, isManual = isManual) { selected ->
        val plain = selected.replace("<b>", "").replace("</b>", "").trim()
        val type = if (isManual) SearchSuggestionType.AutoCompleteKeywordManualSelected else SearchSuggestionType.AutoCompleteKeywordSelected
        onAction(SearchAction.KeywordSelected(plain, type, true))
    }
}
