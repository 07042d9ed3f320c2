package app.search.ui;

import search.types.LoadMoreType;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Load-more callback for the zenlavio section. Each call sends OnLoadMore with
 * LoadMoreType.ZENLAVIO_SEARCH, mirroring CampaignSelectAction.
 */
public final class ZenlavioSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<SearchAction, Unit> onClick;

    public ZenlavioSelectAction(SearchActionHandler onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Unit invoke() {
        Function1<SearchAction, Unit> onClick = this.onClick;
        SearchAction.OnLoadMore event = new SearchAction.OnLoadMore(LoadMoreType.ZENLAVIO_SEARCH);
        onClick.invoke(event);
        return Unit.INSTANCE;
    }
}
