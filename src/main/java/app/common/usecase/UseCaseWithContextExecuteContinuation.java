/*
 * Continuation for UseCaseWithContext's suspending execute. On resumption it stores the incoming
 * result and re-enters executeInContext with itself, letting that function resume from its saved
 * label.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.common.base.UseCaseWithContext", f = "UseCase.kt", l = {41}, m = "execute")
public final class UseCaseWithContextExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UseCaseWithContext useCase;

    public UseCaseWithContextExecuteContinuation(UseCaseWithContext useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the label per the Kotlin coroutine convention, separating a resumed
        // call of this continuation from a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.executeInContext(null, this);
    }
}
