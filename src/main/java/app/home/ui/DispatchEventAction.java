/*
 * A no-argument callback that sends FeedAction.OnMoreCategoryClick to onClick. It carries no
 * per-item data, which is why callers can remember it keyed only on onClick.
 */
package app.home.ui;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchEventAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function1<FeedAction, Unit> onClick;

    public DispatchEventAction(Function1<? super FeedAction, Unit> onClick) {
        super(0);
        this.onClick = (Function1<FeedAction, Unit>) onClick;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(FeedAction.OnMoreCategoryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
