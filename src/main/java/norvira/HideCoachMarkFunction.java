/*
 * Suspend lambda from CampaignAction that marks the coach mark as closed. It calls
 * setEvsaZaCoachMarkClosed.execute(null) and returns Unit, and it never suspends.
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

@DebugMetadata(c = "com.alvitec.android.campaign.campaigndetail.usecase.CampaignAction$hideCoachMark$1", f = "CampaignAction.kt", l = {}, m = "invokeSuspend")
public final class HideCoachMarkFunction extends SuspendLambda implements Function2 {
    public final /* synthetic */ CampaignAction this$0;

    public HideCoachMarkFunction(CampaignAction campaignAction, Continuation<? super HideCoachMarkFunction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = campaignAction;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is dropped because the body never uses it. Each copy is bound to the
        // same CampaignAction.
        return (Continuation<Unit>) (Continuation) new HideCoachMarkFunction(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation runs on a fresh copy, and the body is started with Unit as its input.
        return ((HideCoachMarkFunction) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, the exception is rethrown here before the use
        // case runs.
        ResultKt.throwOnFailure(obj);
        this.this$0.setEvsaZaCoachMarkClosed.execute(null);
        return Unit.INSTANCE;
    }
}
