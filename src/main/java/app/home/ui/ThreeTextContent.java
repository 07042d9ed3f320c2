/*
 * A click handler that sends OnMoreCampaignClick with three captured strings and a SectionType to
 * the callback.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreeTextContent extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> callback;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final SectionType details;

    /**
     * The unchecked cast of the callback narrows only its type parameter.
     */
    public ThreeTextContent(Function1<? super FeedAction, Unit> callback, String firstText, String secondText, String thirdText, SectionType campaignDetailViewModel) {
        super(0);
        this.callback = (Function1<FeedAction, Unit>) callback;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.details = campaignDetailViewModel;
    }

    @Override
    public final Object invoke() {
        // The strings go in constructor order, firstText, secondText, then thirdText. Nothing is
        // read at click time, so every click sends the same references.
        FeedAction feedAction = new FeedAction.OnMoreCampaignClick(this.firstText, this.secondText, this.thirdText, this.details);
        this.callback.invoke(feedAction);
        return Unit.INSTANCE;
    }
}
