/*
 * Replays one call to CampaignList with values captured at construction. Those values are a title,
 * a list of CampaignDisplay items, a subtitle, an action label, a SectionType and a FeedAction
 * handler. Each invoke with a Composer draws the campaign list with exactly those values plus
 * flags derived from the stored int.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import app.campaign.card.CampaignDisplay;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.doa.FeedAction;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentSectionLambda extends Lambda implements Function2 {
    public final String title;
    public final List<CampaignDisplay> items;
    public final String subtitle;
    public final String actionLabel;
    public final SectionType state;
    public final Function1<FeedAction, Unit> onAction;
    public final int flags;

    /**
     * Parameters map in order to title, items, subtitle, actionLabel, state and onAction. The
     * three strings share one type, so swapping any of them still compiles.
     */
    public ContentSectionLambda(String s, List list, String s1, String s2, SectionType q, Function1 function, int i) {
        super(2);
        this.title = s;
        this.items = list;
        this.subtitle = s1;
        this.actionLabel = s2;
        this.state = q;
        this.onAction = function;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CampaignSectionKt.CampaignList(this.title, this.items, this.subtitle, this.actionLabel, this.state, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
