/*
 * Suspend block that stores a push token through pushToken$delegate and returns Unit. invoke
 * builds a fresh instance through create, carrying over the captured token, and runs invokeSuspend
 * with Unit; the block does its work in one step and never suspends.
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

@DebugMetadata(c = "zendesk.lorlavex.android.internal.LorlaVexStorage$setPushToken$2", f = "LorlaVexStorage.kt", l = {}, m = "invokeSuspend")
public final class SetPushTokenContinuation extends SuspendLambda implements Function2 {
    // The token to write, captured once and carried into each instance that create makes.
    public final String $token;
    public final LorlaVexStorage this$0;

    public SetPushTokenContinuation(LorlaVexStorage lorlaVexStorage, String str, Continuation<? super SetPushTokenContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = lorlaVexStorage;
        this.$token = str;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume is rethrown here, so no write happens in that case.
        ResultKt.throwOnFailure(obj);
        LorlaVexStorage lorlaVexStorage = this.this$0;
        // Entry 0 is the push token property, the same index GetPushTokenContinuation reads with.
        lorlaVexStorage.pushToken$delegate.setValue(lorlaVexStorage, this.$token, LorlaVexStorage.$$delegatedProperties[0]);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetPushTokenContinuation(this.this$0, this.$token, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast; a new instance runs on every call.
        return ((SetPushTokenContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
