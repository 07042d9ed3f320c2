/*
 * Suspend block that stores a visit type as its enum constant name through visitType$delegate and
 * returns Unit. invoke builds a fresh instance through create, carrying over the captured
 * VisitType, and runs invokeSuspend with Unit; nothing suspends, so the write is finished when
 * invoke returns.
 */
package lorlavex.storage;

import app.conversation.VisitType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "zendesk.lorlavex.android.internal.LorlaVexStorage$setVisitType$2", f = "LorlaVexStorage.kt", l = {}, m = "invokeSuspend")
public final class SetVisitTypeContinuation extends SuspendLambda implements Function2 {
    public final LorlaVexStorage this$0;
    // The enum value to store, copied into every instance that create makes.
    public final VisitType $visitType;

    public SetVisitTypeContinuation(LorlaVexStorage lorlaVexStorage, VisitType visitType, Continuation<? super SetVisitTypeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = lorlaVexStorage;
        this.$visitType = visitType;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the block is resumed with a failure, this rethrows it before anything is written.
        ResultKt.throwOnFailure(obj);
        LorlaVexStorage lorlaVexStorage = this.this$0;
        // The enum is stored as its constant name, so the value read back matches that name; a
        // null visitType throws NullPointerException here.
        String name = this.$visitType.name();
        // Entry 2 of the delegated-property array belongs to the visit type.
        lorlaVexStorage.visitType$delegate.setValue(lorlaVexStorage, name, LorlaVexStorage.$$delegatedProperties[2]);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetVisitTypeContinuation(this.this$0, this.$visitType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast; each call runs on a new instance.
        return ((SetVisitTypeContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
