/*
 * Suspend block that writes the string "NEW" under the key "VISIT_TYPE" in the storage's dataStore
 * and returns Unit. invoke makes a fresh instance through create and runs it with Unit, and the
 * block completes without suspending.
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

@DebugMetadata(c = "zendesk.lorlavex.android.internal.LorlaVexStorage$getVisitType$3", f = "LorlaVexStorage.kt", l = {}, m = "invokeSuspend")
public final class ResetVisitTypeContinuation extends SuspendLambda implements Function2 {
    public final LorlaVexStorage this$0;

    public ResetVisitTypeContinuation(LorlaVexStorage lorlaVexStorage, Continuation<? super ResetVisitTypeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = lorlaVexStorage;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Writes straight to dataStore with String.class as the stored type, without going through
        // the visitType delegate that SetVisitTypeContinuation uses.
        this.this$0.dataStore.put("VISIT_TYPE", "NEW", String.class);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetVisitTypeContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; each invocation runs a new instance created here.
        return ((ResetVisitTypeContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
