/*
 * Composable body that reads the activity's view model, casts it to SearchViewModel and passes it
 * with the composer to SearchScreen. The flags test before that lets an unchanged call skip the
 * work.
 */
package com.alvitec.android.search.feature;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchScreenContent extends Lambda implements Function2 {

    public final SearchActivity $activity;

    public SearchScreenContent(SearchActivity searchActivity) {
        super(2);
        this.$activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // getViewModel runs on every composition, not once, and any result that is not a
            // SearchViewModel throws here.
            SearchScreenKt.SearchScreen((SearchViewModel) this.$activity.getViewModel(), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
