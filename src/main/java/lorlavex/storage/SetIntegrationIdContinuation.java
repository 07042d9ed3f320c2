/*
 * Suspend block that stores an integration id. It captures the storage and the id, and when run it
 * writes the id through integrationId$delegate and returns Unit without suspending. invoke builds
 * a fresh copy through create with the same id and runs invokeSuspend with Unit, so repeated calls
 * always write the captured value.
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

@DebugMetadata(c = "zendesk.lorlavex.android.internal.LorlaVexStorage$setIntegrationId$2", f = "LorlaVexStorage.kt", l = {}, m = "invokeSuspend")
public final class SetIntegrationIdContinuation extends SuspendLambda implements Function2 {
    // The id to store, captured at construction and copied into every instance that create makes.
    public final String $integrationId;
    public final LorlaVexStorage this$0;

    public SetIntegrationIdContinuation(LorlaVexStorage lorlaVexStorage, String str, Continuation<? super SetIntegrationIdContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = lorlaVexStorage;
        this.$integrationId = str;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LorlaVexStorage lorlaVexStorage = this.this$0;
        // Entry 1 of the delegated-property array belongs to the integration id.
        lorlaVexStorage.integrationId$delegate.setValue(lorlaVexStorage, this.$integrationId, LorlaVexStorage.$$delegatedProperties[1]);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The captured id is passed on, so the new block writes the same value.
        return (Continuation<Unit>) (Continuation) new SetIntegrationIdContinuation(this.this$0, this.$integrationId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance, and the CoroutineScope argument is only cast.
        return ((SetIntegrationIdContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
