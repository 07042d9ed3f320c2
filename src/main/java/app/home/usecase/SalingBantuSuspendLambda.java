/*
 * A two-argument suspend function whose body does no work. invoke builds a fresh instance through
 * create and runs it at once, and invokeSuspend only rethrows a failed Result before returning
 * Unit.
 */
package app.home.usecase;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.home.usecase.GetAdditionalHomeData$loadSalingBantu$1", f = "GetAdditionalHomeData.kt", l = {}, m = "invokeSuspend")
public final class SalingBantuSuspendLambda extends SuspendLambda implements Function2 {
    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // The incoming value is ignored. Each new instance gets arity 2 and the given completion.
        return (Continuation<Unit>) (Continuation) new SalingBantuSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or null, otherwise the cast throws. Because create runs on
        // every call, this instance is never the one that runs.
        return ((SalingBantuSuspendLambda) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object Result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as Result is thrown here, and a normal value is ignored.
        ResultKt.throwOnFailure(Result);
        return Unit.INSTANCE;
    }

    // Not usable: always throws.
    public SalingBantuSuspendLambda() {
        super(0);
        throw null;
    }

    public SalingBantuSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
