package app.search.ui;

import types.TabStyle;

import app.campaign.card.ZenlavioDisplay;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback for one zenlavio card. Tab, pos and style are captured when it is built.
 */
public final class TabItemClickAction extends Lambda implements Function0 {
    public final Function1<SearchAction, Unit> onClick;
    public final int pos;
    public final TabStyle style;
    public final ZenlavioDisplay tab;

    public TabItemClickAction(SearchActionHandler onClick, ZenlavioDisplay tab, int pos, TabStyle style) {
        super(0);
        this.onClick = onClick;
        this.tab = tab;
        this.pos = pos;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        Function1<SearchAction, Unit> onClick = this.onClick;
        // The event carries the zenlavio's secondaryId rather than the object, along with the
        // position and the featured or not-featured style the caller chose.
        SearchAction.OnZenlavioClick event = new SearchAction.OnZenlavioClick(this.tab.secondaryId, this.pos, this.style);
        onClick.invoke(event);
        return Unit.INSTANCE;
    }
}
