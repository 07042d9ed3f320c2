/*
 * Handles a choice from the options sheet. invoke builds a fresh lambda for each call, stores the
 * selected-option action and runs invokeSuspend. invokeSuspend matches the option text and moves
 * the MimezoStateMachine to the matching state, carrying the action's mimezoId: "Laporkan" leads
 * to Report, "Hapus" to Confirm rather than straight to deletion, and "Blokir doa dari pengguna
 * ini" to Block. The body never suspends and always returns Unit.
 */
package mimezo.state;

import app.mimezo.state.MimezoState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a picked sheet label to its effect for the same mimezoId. An unknown label emits nothing.
 */
@DebugMetadata(c = "com.alvitec.mobile.feature.mimezo.usecase.MimezoStateMachine$1$3$17", f = "MimezoStateMachine.kt", l = {}, m = "invokeSuspend")
public final class MimezoSheetActionSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MimezoStateMachine dataSource;
    public MimezoAction.OptionSelected action;

    public MimezoSheetActionSuspend(MimezoStateMachine mimezoStateMachine, Continuation<? super MimezoSheetActionSuspend> continuation) {
        super(3, (Continuation) continuation);
        this.dataSource = mimezoStateMachine;
    }

    @Override
    public final Object invoke(Object actionArg, Object stateArg, Object continuationArg) {
        MimezoAction.OptionSelected optionSelected = (MimezoAction.OptionSelected) actionArg;
        // The state is cast to SuccessState, so another state type fails here with
        // ClassCastException, but its value is not used afterwards.
        MimezoUiState.SuccessState successState = (MimezoUiState.SuccessState) stateArg;
        MimezoSheetActionSuspend mimezoSheetActionSuspend = new MimezoSheetActionSuspend(this.dataSource, (Continuation) continuationArg);
        mimezoSheetActionSuspend.action = optionSelected;
        return mimezoSheetActionSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the delivered result is a failure; otherwise the Unit passed by invoke lets
        // the body go on.
        ResultKt.throwOnFailure(result);
        MimezoAction.OptionSelected optionSelected = this.action;
        // Labels come from MimezoSheetShowSuspend and are compared exactly, case included.
        String option = optionSelected.getSelectedOption();
        int hashCode = option.hashCode();
        String mimezoId = optionSelected.getMimezoId();
        MimezoStateMachine mimezoStateMachine = this.dataSource;
        // Each branch compares the hash first and then checks equals, so a different string that
        // shares a hash still falls through without setting any state.
        if (hashCode != -1484379014) {
            if (hashCode != 69494613) {
                if (hashCode == 1263569316 && option.equals("Blokir doa dari pengguna ini")) {
                    mimezoStateMachine.getClass();
                    mimezoStateMachine.setState(new MimezoState.Block(mimezoId));
                }
            } else if (option.equals("Hapus")) {
                mimezoStateMachine.getClass();
                // "Hapus" only opens a confirmation for the same mimezoId; the deletion itself is
                // not started here.
                mimezoStateMachine.setState(new MimezoState.Confirm(mimezoId));
            }
        } else if (option.equals("Laporkan")) {
            mimezoStateMachine.getClass();
            mimezoStateMachine.setState(new MimezoState.Report(mimezoId));
        }
        return Unit.INSTANCE;
    }
}
