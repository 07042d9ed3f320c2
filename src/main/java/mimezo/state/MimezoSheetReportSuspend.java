/*
 * Reacts to the report step by closing the sheet. invoke creates a new lambda on each call and
 * runs it at once, and invokeSuspend sets the machine's state to Dismiss without suspending.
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

@DebugMetadata(c = "com.alvitec.mobile.feature.mimezo.usecase.MimezoStateMachine$1$3$16", f = "MimezoStateMachine.kt", l = {}, m = "invokeSuspend")
public final class MimezoSheetReportSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MimezoStateMachine dataSource;

    public MimezoSheetReportSuspend(MimezoStateMachine mimezoStateMachine, Continuation<? super MimezoSheetReportSuspend> continuation) {
        super(3, (Continuation) continuation);
        this.dataSource = mimezoStateMachine;
    }

    @Override
    public final Object invoke(Object actionArg, Object stateArg, Object continuationArg) {
        // The action and state arguments are ignored and only the continuation is kept, so every
        // call behaves the same whatever was reported.
        return new MimezoSheetReportSuspend(this.dataSource, (Continuation) continuationArg).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the state changes, so Dismiss is set only on success.
        ResultKt.throwOnFailure(result);
        this.dataSource.setState(MimezoState.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
