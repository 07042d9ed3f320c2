/*
 * Adapts a one-argument callback into feed events: each value received is cast to
 * DoaItemViewModel.CampaignId, its campaignId is wrapped in a FeedAction.OnDoaCampaignClick, and
 * that event goes to onEvent.
 */
package app.home.ui;

import app.doa.DoaItemViewModel;
import app.doa.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function1<FeedAction, Unit> onEvent;

    public ActionLambda2(Function1<? super FeedAction, Unit> onEvent) {
        super(1);
        this.onEvent = (Function1<FeedAction, Unit>) onEvent;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of any other type fails this cast with ClassCastException, and onEvent is never
        // called.
        long campaignId = ((DoaItemViewModel.CampaignId) value).campaignId;
        FeedAction.OnDoaCampaignClick event = new FeedAction.OnDoaCampaignClick(campaignId);
        this.onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
