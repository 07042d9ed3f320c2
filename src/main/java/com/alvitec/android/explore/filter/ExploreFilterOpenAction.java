/*
 * A no-argument callback bound to one ExploreFilterActivity and one filter list item. Each invoke
 * sends a SelectFilterOption intent carrying that item's name to the activity, then returns Unit.
 */
package com.alvitec.android.explore.filter;

import app.explore.filter.FilterListItemViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExploreFilterOpenAction extends Lambda implements Function0 {
    public final ExploreFilterActivity activity;
    public final FilterListItemViewModel arguments;

    public ExploreFilterOpenAction(ExploreFilterActivity activity, FilterListItemViewModel arguments) {
        super(0);
        this.activity = activity;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke() {
        // The name is read from the item on every invoke, so it reflects the item's value at click
        // time rather than at construction.
        activity.sendIntent(new ExploreFilterViewModel.Intent.SelectFilterOption(arguments.getName()));
        return Unit.INSTANCE;
    }
}
