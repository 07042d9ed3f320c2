/*
 * Continuation object for the suspend function EvsaZaProgramListViewModel.loadUserCurrentActiveAD.
 * It keeps the ViewModel, the resume result and a label, and each resume re-enters that function
 * with itself so it can go on from the stored state.
 */
package program;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.evsaza.program.EvsaZaProgramListViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.alvitec.android.evsaza.program.EvsaZaProgramListViewModel", f = "EvsaZaProgramListViewModel.kt", l = {141}, m = "loadUserCurrentActiveAD")
public final class LoadActiveAdContinuation extends ContinuationImpl {
    public EvsaZaProgramListViewModel L$0;
    public Object result;
    public int label;
    public final EvsaZaProgramListViewModel this$0;

    public LoadActiveAdContinuation(EvsaZaProgramListViewModel $owner, Continuation<? super LoadActiveAdContinuation> continuation) {
        this.this$0 = $owner;
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit makes label negative, which Kotlin suspend state machines read as a
        // resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return EvsaZaProgramListViewModel.loadUserCurrentActiveAD(this.this$0, this);
    }
}
