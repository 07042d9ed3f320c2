/*
 * Keyboard action callback for the search field. When the IME action fires, it reports the current
 * keyword as selected with suggestion type PopularKeywordFromTyping, then hides the software
 * keyboard.
 */
package search.ui2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.alvitec.android.search.feature.SearchAction
import search.types.SearchSuggestionType

class KeyboardActionsHandler(
    private val onSearch: (SearchAction) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val keywordState: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        onSearch.invoke(
            SearchAction.KeywordSelected(
                keywordState.value,
                SearchSuggestionType.PopularKeywordFromTyping,
                false,
            ),
        )
        // The ?. call skips hiding when no controller was passed, but the search action above has
        // already been sent.
        keyboardController?.hide()
    }
}
