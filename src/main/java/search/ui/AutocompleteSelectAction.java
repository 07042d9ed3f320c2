/*
 * Runs when an autocomplete suggestion is chosen. It turns the highlighted query into a plain
 * keyword and reports it as a KeywordSelected action, tagged according to the manual flag. It then
 * calls the finish callback if one was given, always after the selection has been reported.
 */
package search.ui;

import J0.a2_2;

import com.alvitec.android.search.feature.SearchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.i_2;
import kotlin.text.p_2;

import search.types.SearchSuggestionType;

public final class AutocompleteSelectAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final boolean $isManual;
    public final String $query;
    public final a2_2 $onFinished;
    public final Function1 $onSelected;

    public AutocompleteSelectAction(String str, boolean z, Function1 function1, a2_2 finishCallback) {
        super(0);
        this.$query = str;
        this.$isManual = z;
        this.$onSelected = function1;
        this.$onFinished = finishCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Drop the bold highlight tags before using the suggestion as a keyword
        String fullContent = i_2.c(p_2.r(p_2.r(this.$query, "<b>", ""), "</b>", ""));
        // A manual flag of true selects AutoCompleteKeywordManualSelected; false selects
        // AutoCompleteKeywordSelected.
        SearchSuggestionType type = this.$isManual ? SearchSuggestionType.AutoCompleteKeywordManualSelected : SearchSuggestionType.AutoCompleteKeywordSelected;
        // The selection is reported before the finish callback, and the third argument here is
        // always true.
        this.$onSelected.invoke(new SearchAction.KeywordSelected(fullContent, type, true));
        a2_2 finishCallback = this.$onFinished;
        // The finish callback is optional; a null one is skipped without error.
        if (finishCallback != null) {
            finishCallback.c();
        }
        return Unit.INSTANCE;
    }
}
