/*
 * Turns a list position into a string key: it fetches the item at that index from the stored list
 * and returns good-news-item- followed by the item's id.
 */
package app.campaign.ui;

import java.util.List;

import app.campaign.screen2.GoodNewsState;

import kotlin.jvm.functions.Function1;

public final class GoodNewsItemKeyFactory extends kotlin.jvm.internal.Lambda implements Function1 {
    public final List<GoodNewsState.GoodNewsItem> items;

    public GoodNewsItemKeyFactory(List<GoodNewsState.GoodNewsItem> items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object intObj) {
        int index = ((Number) intObj).intValue();

        List itemList = this.items;
        // An index outside 0 to size minus 1 makes List.get throw.
        Object itemObj = itemList.get(index);
        GoodNewsState.GoodNewsItem item = (GoodNewsState.GoodNewsItem) itemObj;

        StringBuilder keyBuilder = new StringBuilder();
        String prefix = "good-news-item-";
        keyBuilder.append(prefix);
        // For id 42 the key is good-news-item-42; items sharing an id get equal keys.
        keyBuilder.append(item.id);

        String result = keyBuilder.toString();
        return result;
    }
}
