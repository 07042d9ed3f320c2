/*
 * Restart callback for InboxList. It holds the news state from the view model and the event
 * function. Each time Compose invokes it, it redraws the list with both, so events raised by the
 * list go back through the same function.
 */
package inbox.ui2;

import com.alvitec.android.inbox.feature.v3.InboxEvent;
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ModelComposeWrapper extends Lambda implements Function2 {
    public final int changedFlags;
    public final Function1<InboxEvent, Unit> function;
    public final InboxMainViewModel.InboxNewsState state;

    public ModelComposeWrapper(InboxMainViewModel.InboxNewsState inboxNewsState, Function1<? super InboxEvent, Unit> function1, int i) {
        super(2);
        this.state = inboxNewsState;
        // This cast is unchecked. Generic types are erased at runtime, so the stored function is
        // the very object that was passed in.
        this.function = (Function1<InboxEvent, Unit>) function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        InboxComposablesKt.InboxList(this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
