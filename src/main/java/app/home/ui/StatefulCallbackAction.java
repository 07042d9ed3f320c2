/*
 * A header-card button handler that sends OnHeaderCardButtonClick with the card's button text,
 * title and button URL to the callback.
 */
package app.home.ui;

import app.doa.FeedAction;
import app.doa.HeaderCardsSection;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatefulCallbackAction extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> callback;
    public final HeaderCardsSection.HeaderCard.HeaderCardDisplay state;

    public StatefulCallbackAction(Function1<? super FeedAction, Unit> function1, HeaderCardsSection.HeaderCard.HeaderCardDisplay headerCardDisplay) {
        super(0);
        this.callback = (Function1<FeedAction, Unit>) function1;
        this.state = headerCardDisplay;
    }

    @Override
    public final Object invoke() {
        // Requires the HeaderCardContent subtype; any other HeaderCardDisplay throws
        // ClassCastException when the button is clicked.
        HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent headerCardContent = (HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent) this.state;
        // The arguments go in the order button text, title, then button URL, and each is read at
        // click time.
        FeedAction feedAction = new FeedAction.OnHeaderCardButtonClick(headerCardContent.getButtonText(), headerCardContent.getTitle(), headerCardContent.getButtonUrl());
        this.callback.invoke(feedAction);
        return Unit.INSTANCE;
    }
}
