/*
 * A click handler that sends OnIslamicCornerSectionDismissCloseButtonClick with the item's id to
 * the callback.
 */
package app.home.ui;

import app.doa.FeedAction;
import app.doa.IslamicCornerSectionItemViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallbackAction extends Lambda implements Function0 {
    public final Function1 callback;
    public final IslamicCornerSectionItemViewModel state;

    /**
     * The constructor takes the item first and the callback second.
     */
    public StateCallbackAction(IslamicCornerSectionItemViewModel islamicCornerSectionItemViewModel, Function1 function1) {
        super(0);
        this.callback = function1;
        this.state = islamicCornerSectionItemViewModel;
    }

    @Override
    public final Object invoke() {
        // The id is read on each click rather than stored, so it comes from the item as it is at
        // that moment.
        FeedAction feedAction = new FeedAction.OnIslamicCornerSectionDismissCloseButtonClick(this.state.getId());
        this.callback.invoke(feedAction);
        return Unit.INSTANCE;
    }
}
