/*
 * Suspend lambda that turns one MimezoAction.Action into work emitted on a FlowCollector. create
 * stores the collector in L$0, and invokeSuspend reads it back and picks a branch by the action's
 * type. Each branch passes four values to Hq.h_2.c: the collector, a dispatcher or null, a new
 * suspend block for that action, and an int. Amin, Delete, Report and Block pass
 * mimezoAction.ioDispatcher with 2. ShareLink, CardOption and OptionSelected pass null with 3. If
 * the action matches no branch, nothing is passed on and Unit is still returned.
 */
package norvira;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.usecase.MimezoAction$build$2", f = "MimezoAction.kt", l = {}, m = "invokeSuspend")
public final class MimezoBuildFunction extends SuspendLambda implements Function2 {
    // Holds the FlowCollector receiver. It is set only in create.
    public /* synthetic */ Object L$0;
    public final /* synthetic */ MimezoAction.Action $action;
    public final /* synthetic */ MimezoAction this$0;

    public MimezoBuildFunction(MimezoAction.Action action, MimezoAction mimezoAction, Continuation<? super MimezoBuildFunction> continuation) {
        super(2, (Continuation) continuation);
        this.$action = action;
        this.this$0 = mimezoAction;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        MimezoBuildFunction function = new MimezoBuildFunction(this.$action, this.this$0, (Continuation) continuation);
        // Without this assignment, invokeSuspend would read a null collector from L$0.
        function.L$0 = obj;
        return (Continuation<Unit>) (Continuation) function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so concurrent collections never share an L$0.
        return ((MimezoBuildFunction) (Object) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, the exception is rethrown here before any
        // branch runs.
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) this.L$0;
        MimezoAction.Action action = this.$action;
        if (action instanceof MimezoAction.Action.Amin) {
            MimezoAction mimezoAction = this.this$0;
            MimezoAction.Action.Amin amin = (MimezoAction.Action.Amin) action;
            // The result is discarded. The call only throws NullPointerException if mimezoAction
            // is null.
            mimezoAction.getClass();
            // AminSuspend takes the owner first, then the action and the collector.
            // CardOptionClickSuspend and OptionSelectedSuspend put the action first and the owner
            // last.
            Hq.h_2.c(flowCollector, mimezoAction.ioDispatcher, null, new AminSuspend(mimezoAction, amin, flowCollector, null), 2);
        } else if (action instanceof MimezoAction.Action.ShareLink) {
            MimezoAction mimezoAction2 = this.this$0;
            MimezoAction.Action.ShareLink shareLink = (MimezoAction.Action.ShareLink) action;
            mimezoAction2.getClass();
            // Only this branch passes the collector to a block whose action comes before the owner
            // and the collector comes last.
            Hq.h_2.c(flowCollector, null, null, new MimezoShareLinkCoroutine(shareLink, mimezoAction2, flowCollector, null), 3);
        } else if (action instanceof MimezoAction.Action.CardOption) {
            MimezoAction mimezoAction3 = this.this$0;
            MimezoAction.Action.CardOption cardOption = (MimezoAction.Action.CardOption) action;
            mimezoAction3.getClass();
            Hq.h_2.c(flowCollector, null, null, new CardOptionClickSuspend(cardOption, flowCollector, mimezoAction3, null), 3);
        } else if (action instanceof MimezoAction.Action.OptionSelected) {
            MimezoAction mimezoAction4 = this.this$0;
            MimezoAction.Action.OptionSelected optionSelected = (MimezoAction.Action.OptionSelected) action;
            mimezoAction4.getClass();
            Hq.h_2.c(flowCollector, null, null, new OptionSelectedSuspend(optionSelected, flowCollector, mimezoAction4, null), 3);
        } else if (action instanceof MimezoAction.Action.Delete) {
            MimezoAction mimezoAction5 = this.this$0;
            MimezoAction.Action.Delete delete = (MimezoAction.Action.Delete) action;
            mimezoAction5.getClass();
            Hq.h_2.c(flowCollector, mimezoAction5.ioDispatcher, null, new DeleteSuspend(mimezoAction5, delete, flowCollector, null), 2);
        } else if (action instanceof MimezoAction.Action.Report) {
            MimezoAction mimezoAction6 = this.this$0;
            MimezoAction.Action.Report report = (MimezoAction.Action.Report) action;
            mimezoAction6.getClass();
            Hq.h_2.c(flowCollector, mimezoAction6.ioDispatcher, null, new ReportSuspend(mimezoAction6, report, flowCollector, null), 2);
        } else if (action instanceof MimezoAction.Action.Block) {
            MimezoAction mimezoAction7 = this.this$0;
            MimezoAction.Action.Block block = (MimezoAction.Action.Block) action;
            mimezoAction7.getClass();
            Hq.h_2.c(flowCollector, mimezoAction7.ioDispatcher, null, new BlockSuspend(mimezoAction7, block, flowCollector, null), 2);
        }
        // Unit is returned for every action, including one that matched no branch.
        return Unit.INSTANCE;
    }
}
