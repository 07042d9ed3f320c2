/*
 * A zero-argument action that runs the retry callback held by a load-more view holder, reading it
 * at invoke time; when no callback is set it does nothing.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function0 {

    public final LoadMoreDelegate.LoadMoreViewHolder state;

    public InvokeCallbackAction(LoadMoreDelegate.LoadMoreViewHolder state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The field is read once into a local, so the null check and the call use the same value.
        Function0<Unit> onRetry = this.state.onRetry;
        if (onRetry != null) {
            onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
