/*
 * Text-change callback for the search field. It stores the typed keyword in textState, writes the
 * query into queryState and reports it through onQueryChanged as a KeywordTextChanged action.
 * prefixEnabledState is cleared at the start and set back to true only after the action is
 * dispatched.
 */
package search.ui2

import androidx.compose.runtime.MutableState
import com.alvitec.android.search.feature.SearchAction

class SearchTextChangeHandler(
    private val prefix: String,
    private val onQueryChanged: (SearchAction) -> Unit,
    private val textState: MutableState<String>,
    private val prefixEnabledState: MutableState<Boolean>,
    private val queryState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        var text = keyword
        textState.value = keyword
        prefixEnabledState.value = false
        if (prefixEnabledState.value) {
            text = if (prefix.isNotEmpty()) {
                prefix + text
            } else {
                text
            }
        }
        queryState.value = text
        onQueryChanged(
            SearchAction.KeywordTextChanged(queryState.value),
        )
        prefixEnabledState.value = true
    }
}
