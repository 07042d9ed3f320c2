/*
 * Renders one zenlavio card for a list position, choosing the featured or not-featured style from
 * the card's isFeatured flag. It attaches a TabItemClickAction that reports that card's
 * secondaryId, position and style through onTabClick.
 */
package app.search.ui;

import types.TabStyle;

import app.campaign.card.ZenlavioCardComponents;
import app.campaign.card.ZenlavioDisplay;
import kotlin.jvm.functions.Function4;

import com.alvitec.android.search.feature.SearchActionHandler;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

/**
 * Item content for the zenlavio list. It renders the zenlavio at position with a click action
 * tied to that position.
 */
public final class ZenlavioTabsContent extends Lambda implements Function4 {
    public final Function1 onTabClick;
    public final List tabs;

    public ZenlavioTabsContent(List list, SearchActionHandler onTabClick) {
        super(4);
        this.tabs = list;
        this.onTabClick = onTabClick;
    }

    @Override
    public final Object invoke(Object item, Object position, Object composerObj, Object changedFlags) {
        int dirty;
        int index = ((Number) position).intValue();
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedFlags).intValue();
        // When the caller's flags leave the item and position bits unset, those bits are filled in
        // from whether the composer sees the item or the index as changed.
        if ((intValue & 14) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | intValue;
        } else {
            dirty = intValue;
        }
        if ((intValue & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When the combined flags equal 146 and the composer is skipping, the card is not
        // recomposed.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card is taken from tabs at the index, not from the item argument, so an index
            // outside tabs makes List.get throw.
            ZenlavioDisplay zenlavioDisplay = (ZenlavioDisplay) this.tabs.get(index);
            composer.startReplaceGroup(-302935048);
            TabStyle tabStyle = zenlavioDisplay.isFeatured ? TabStyle.ZENLAVIO_TAB_FEATURED : TabStyle.ZENLAVIO_TAB_NOT_FEATURED;
            // A new click action is built each time this body runs; unlike in TabRowContent, it is
            // not remembered.
            ZenlavioCardComponents.ZenlavioCard(zenlavioDisplay, new TabItemClickAction((SearchActionHandler) this.onTabClick, zenlavioDisplay, index, tabStyle), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
