/*
 * Zero-argument callback that sends InboxEvent.OnBackToHomeClicked to the stored event handler
 * each time it runs, then returns Unit.
 */
package inbox.ui;

import com.alvitec.android.inbox.feature.v3.InboxEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectAllLambda extends Lambda implements Function0 {
    public final Function1<InboxEvent, Unit> $onSelect;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onSelect.invoke(InboxEvent.OnBackToHomeClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public SelectAllLambda(Function1<? super InboxEvent, Unit> function1) {
        super(0);
        // The unchecked cast narrows the handler's declared type so it fits the field; the handler
        // must accept any InboxEvent.
        this.$onSelect = (Function1<InboxEvent, Unit>) function1;
    }
}
