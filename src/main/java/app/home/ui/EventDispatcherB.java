/*
 * A no-argument action that sends FeedAction.OnRetrySection to onAction, using the section index
 * given at construction. Each instance therefore retries one fixed section; an instance built with
 * 3 dispatches OnRetrySection(3) on every call.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcherB extends Lambda implements Function0 {

    public final Function1<FeedAction, Unit> onAction;
    public final int sectionIndex;

    public EventDispatcherB(int sectionIndex, Function1 function1) {
        super(0);
        this.onAction = function1;
        this.sectionIndex = sectionIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new action object is built on each call rather than shared between calls.
        FeedAction.OnRetrySection onRetrySection = new FeedAction.OnRetrySection(this.sectionIndex);
        this.onAction.invoke(onRetrySection);
        return Unit.INSTANCE;
    }
}
