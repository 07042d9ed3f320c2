/*
 * Continuation for UseCase's suspending execute. When resumed, it records the result and calls
 * executeCatching again with itself as the continuation, so that function can carry on from the
 * saved label.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.common.base.UseCase", f = "UseCase.kt", l = {26}, m = "execute")
public final class UseCaseExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UseCase useCase;

    public UseCaseExecuteContinuation(UseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit on the label, following the Kotlin coroutine convention, so the
        // re-entered function can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.executeCatching(null, this);
    }
}
