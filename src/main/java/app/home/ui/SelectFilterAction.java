/*
 * Zero-argument callback that sends a new FeedAction.OnRetrySection carrying the stored index to
 * the stored handler and returns Unit; SelectOptionAction does the same.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectFilterAction extends Lambda implements Function0 {
    public final Function1<FeedAction, Unit> $onSelect;
    public final int $index;

    @Override
    public final Object invoke() {
        FeedAction.OnRetrySection onRetrySection = new FeedAction.OnRetrySection(this.$index);
        this.$onSelect.invoke(onRetrySection);
        return Unit.INSTANCE;
    }

    /**
     * The handler arrives as a raw Function1 and is stored unchecked, so it has to accept a
     * FeedAction.
     */
    public SelectFilterAction(int i, Function1 function1) {
        super(0);
        this.$onSelect = function1;
        this.$index = i;
    }
}
