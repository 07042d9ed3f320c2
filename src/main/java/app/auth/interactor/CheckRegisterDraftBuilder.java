/*
 * Holds the state of one suspended run of CheckRegisterDraft.build$suspendImpl so that run can be
 * resumed. On resume, invokeSuspend stores the incoming value in result, sets the top bit of label
 * and calls build$suspendImpl again with this object as its continuation. The public fields let
 * that method read and write state across suspensions.
 */
package app.auth.interactor;

import coroutines.core.ContinuationHandle;
import coroutines.support.ContinuationBase;
import coroutines.support.SuspendDebugInfo;

import org.jetbrains.annotations.NotNull;

@SuspendDebugInfo(c = "com.alvitec.android.user.service.domain.interactor.auth.CheckRegisterDraft", f = "CheckRegisterDraft.kt", l = {44}, m = "build$suspendImpl")
public final class CheckRegisterDraftBuilder extends ContinuationBase {
    public CheckRegisterDraft interactor;
    public CheckRegisterDraft.RegisterDraftParam draftStep;
    public Object result;
    public int label;
    // Passed to build$suspendImpl on every resume, so each resumed step runs against the same
    // CheckRegisterDraft.
    public final CheckRegisterDraft outer;

    public CheckRegisterDraftBuilder(CheckRegisterDraft outer, ContinuationHandle<? super CheckRegisterDraftBuilder> completion) {
        super((ContinuationHandle) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering the suspend body.
        label |= 0x80000000;
        return CheckRegisterDraft.build$suspendImpl(null, outer, this);
    }
}
