/*
 * Holds the suspended state of MimezoSectionUseCase.fetchSection: the interactor, the last value
 * it was resumed with, and an int state word. On resume, invokeSuspend stores the value, marks the
 * state and re-enters fetchSection with this same object.
 */
package mimezo.interactor;

import app.coroutine.Continuation2;
import app.coroutine.internal.ContinuationImpl;
import app.coroutine.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.mimezo.service.domain.interactor.GetShuffledMimezo", f = "GetShuffledMimezo.kt", l = 23, m = "build$suspendImpl")
public final class BuildContinuation extends ContinuationImpl {
    public final MimezoSectionUseCase interactor;
    public Object result;
    public int continuationState;

    public BuildContinuation(MimezoSectionUseCase mimezoSectionUseCase, Continuation2<? super BuildContinuation> continuation2) {
        super(continuation2);
        this.interactor = mimezoSectionUseCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit, leaving the lower bits of
        // continuationState unchanged.
        this.continuationState |= Integer.MIN_VALUE;
        return MimezoSectionUseCase.fetchSection(this.interactor, this);
    }
}
