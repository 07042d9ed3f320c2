/*
 * Zero-argument handler that sends InboxEvent.OnBackToHomeClicked through the stored event
 * function on every call and returns Unit. The event is a single shared instance.
 */
package inbox.ui2;

import com.alvitec.android.inbox.feature.v3.InboxEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnThirdActionCallback extends Lambda implements Function0 {
    public final Function1<InboxEvent, Unit> callback;

    public OnThirdActionCallback(Function1<? super InboxEvent, Unit> function1) {
        super(0);
        this.callback = (Function1<InboxEvent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(InboxEvent.OnBackToHomeClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
