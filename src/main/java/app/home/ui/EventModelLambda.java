/*
 * A click callback for one news entry. Each call reads the entry's title, URL and campaign id,
 * builds a FeedAction.OnNewsClick from them and passes it to the handler. The fields are read at
 * click time, so the event reflects what the NewsContent returns then.
 */
package app.home.ui;

import app.doa.FeedAction;
import app.home.NewsContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventModelLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<FeedAction, Unit> onEvent;
    public final NewsContent item;

    public EventModelLambda(Function1<? super FeedAction, Unit> function, NewsContent newsContent) {
        super(0);
        this.onEvent = (Function1<FeedAction, Unit>) function;
        this.item = newsContent;
    }

    @Override
    public final Unit invoke() {
        NewsContent news = this.item;
        String title = news.getTitle();
        // The campaign id is turned into text with String.valueOf, so an id of 42 is sent as "42".
        String campaignId = String.valueOf(news.getCampaignId());
        String url = news.getUrl();
        // OnNewsClick takes title, url and campaignId in that order, which differs from the order
        // in which the values were read.
        FeedAction.OnNewsClick click = new FeedAction.OnNewsClick(title, url, campaignId);
        this.onEvent.invoke(click);
        return Unit.INSTANCE;
    }
}
