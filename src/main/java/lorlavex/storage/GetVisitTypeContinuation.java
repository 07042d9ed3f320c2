/*
 * Resume object for the instance method getVisitType on LorlaVexStorage. Each resume stores the
 * delivered value in result, sets the sign bit of label and calls getVisitType with this object,
 * so the method continues from its saved state.
 */
package lorlavex.storage;

import app.conversation.VisitType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "zendesk.lorlavex.android.internal.LorlaVexStorage", f = "LorlaVexStorage.kt", l = {104}, m = "getVisitType")
/* compiled from: LorlaVexStorage.kt */
public final class GetVisitTypeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LorlaVexStorage this$0;
    // Keeps a VisitType across a suspension; nothing in this class assigns it.
    public VisitType visitType;

    public GetVisitTypeContinuation(LorlaVexStorage lorlaVexStorage, Continuation<? super GetVisitTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = lorlaVexStorage;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and the lower bits still hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getVisitType(this);
    }
}
