package app.common.usecase;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public abstract class SuspendInvoker {
    public abstract Object execute(@NotNull Continuation continuation, Object obj);

    /**
     * Passes both arguments to execute unchanged. Subclasses may override it to wrap the call.
     */
    public Object executeSuspend(@NotNull Continuation continuation, Object params) {
        return execute(continuation, params);
    }
}
