/*
 * A click handler for one category. It sends FeedAction.OnFavoriteCategoryClick with the key, its
 * index and the category name, but only when that index is not the selected one.
 */
package app.home.ui;

import app.campaign.model2.Category2;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final int selectedIndex;
    public final Function1<FeedAction, Unit> onSelect;
    public final String key;
    public final Category2 item;

    public SelectIndexAction(int index, int selectedIndex, Function1<? super FeedAction, Unit> onSelect, String key, Category2 item) {
        super(0);
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.onSelect = (Function1<FeedAction, Unit>) onSelect;
        this.key = key;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // For example, index 2 with selectedIndex 2 sends nothing, while index 3 sends (key, 3,
        // name).
        if (this.index != this.selectedIndex) {
            this.onSelect.invoke(new FeedAction.OnFavoriteCategoryClick(this.key, this.index, this.item.getName()));
        }
        return Unit.INSTANCE;
    }
}
