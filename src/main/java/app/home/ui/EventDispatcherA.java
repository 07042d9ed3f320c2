/*
 * A no-argument action that sends FeedAction.OnRetrySection to onAction. The constructor fixes the
 * section index at 0, so every invocation asks to retry section 0.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcherA extends Lambda implements Function0 {

    public final Function1<FeedAction, Unit> onAction;
    public final int sectionIndex;

    public EventDispatcherA(Function1 function1) {
        super(0);
        this.onAction = function1;
        // No index is taken from the caller, unlike EventDispatcherB; 0 is always used.
        this.sectionIndex = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FeedAction.OnRetrySection onRetrySection = new FeedAction.OnRetrySection(this.sectionIndex);
        this.onAction.invoke(onRetrySection);
        return Unit.INSTANCE;
    }
}
