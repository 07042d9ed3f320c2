/*
 * Suspend block that reads the push token from LorlaVexStorage. Calling invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit, which returns the token string read
 * through pushToken$delegate. The block never suspends.
 */
package lorlavex.storage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "zendesk.lorlavex.android.internal.LorlaVexStorage$getPushToken$2", f = "LorlaVexStorage.kt", l = {}, m = "invokeSuspend")
public final class GetPushTokenContinuation extends SuspendLambda implements Function2 {
    public final LorlaVexStorage this$0;

    public GetPushTokenContinuation(LorlaVexStorage lorlaVexStorage, Continuation<? super GetPushTokenContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = lorlaVexStorage;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The suspension marker is fetched but never returned, because the block finishes in one
        // step.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the block is resumed with a failure, this rethrows it before any storage is read.
        ResultKt.throwOnFailure(obj);
        LorlaVexStorage lorlaVexStorage = this.this$0;
        // Entry 0 of the delegated-property array is the push token, which is the same index
        // SetPushTokenContinuation writes with.
        return (String) lorlaVexStorage.pushToken$delegate.getValue(lorlaVexStorage, LorlaVexStorage.$$delegatedProperties[0]);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetPushTokenContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast to select create; each call runs on a new
        // instance, so no state is shared between calls.
        return ((GetPushTokenContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
