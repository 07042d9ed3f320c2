/*
 * On invoke, sends FeedAction.OnSeeMoreImpactReportClick carrying the card's seeMoreLink to
 * onEvent. The link is read from the captured card each time the action runs.
 */
package app.home.ui;

import homemodel.ImpactReportCard;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenLinkAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onEvent;
    public final ImpactReportCard card;

    public OpenLinkAction(Function1<? super FeedAction, Unit> onEvent, ImpactReportCard card) {
        super(0);
        this.onEvent = (Function1<FeedAction, Unit>) onEvent;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(new FeedAction.OnSeeMoreImpactReportClick(this.card.seeMoreLink));
        return Unit.INSTANCE;
    }
}
