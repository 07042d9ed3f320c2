/*
 * Opens the options sheet for one mimezo. invoke copies the more-option action into a fresh lambda
 * and runs it. invokeSuspend sets an Options state on the MimezoStateMachine that lists the
 * allowed labels, a style and the mimezoId. MimezoSheetActionSuspend compares against these same
 * labels. The body never suspends and always returns Unit.
 */
package mimezo.state;

import app.mimezo.state.MimezoState;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.mobile.feature.mimezo.usecase.MimezoStateMachine$1$3$15", f = "MimezoStateMachine.kt", l = {}, m = "invokeSuspend")
public final class MimezoSheetShowSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MimezoStateMachine dataSource;
    public MimezoAction.MoreOptionSelected action;

    public MimezoSheetShowSuspend(MimezoStateMachine mimezoStateMachine, Continuation<? super MimezoSheetShowSuspend> continuation) {
        super(3, (Continuation) continuation);
        this.dataSource = mimezoStateMachine;
    }

    @Override
    public final Object invoke(Object actionArg, Object stateArg, Object continuationArg) {
        MimezoAction.MoreOptionSelected moreOptionSelected = (MimezoAction.MoreOptionSelected) actionArg;
        // Casting to SuccessState rejects any other state with ClassCastException, though the
        // state is not read afterwards.
        MimezoUiState.SuccessState successState = (MimezoUiState.SuccessState) stateArg;
        MimezoSheetShowSuspend mimezoSheetShowSuspend = new MimezoSheetShowSuspend(this.dataSource, (Continuation) continuationArg);
        mimezoSheetShowSuspend.action = moreOptionSelected;
        return mimezoSheetShowSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before any state is set.
        ResultKt.throwOnFailure(result);
        MimezoAction.MoreOptionSelected moreOptionSelected = this.action;
        // isUserDoa alone decides the list; no other property of the item is consulted.
        boolean isUserDoa = moreOptionSelected.isUserDoa();
        MimezoStateMachine mimezoStateMachine = this.dataSource;
        String mimezoId = moreOptionSelected.getMimezoId();
        // Own doa gets only "Hapus" in normal style. Another user's doa gets report and block in
        // danger style. These labels must match the ones MimezoSheetActionSuspend compares, or
        // the choice does nothing.
        if (isUserDoa) {
            mimezoStateMachine.setState(new MimezoState.Options(CollectionsKt.listOf("Hapus"), MimezoState.OptionStyle.NORMAL, mimezoId));
        } else {
            // The list puts Laporkan first, then the block label. The same mimezoId goes into the
            // state in both branches.
            mimezoStateMachine.setState(new MimezoState.Options(CollectionsKt.listOf(new String[]{"Laporkan", "Blokir doa dari pengguna ini"}), MimezoState.OptionStyle.DANGER, mimezoId));
        }
        return Unit.INSTANCE;
    }
}
