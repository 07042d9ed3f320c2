/*
 * Suspend block that inflates one layout with the AsyncLayoutInflater's prefixed inflater,
 * capturing the layout id and parent. create makes a fresh copy for each run and invoke starts
 * that copy, so runs never share state.
 */
package async.layout;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.ViewGroup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.commonui.view.inflater.KtbsAsyncLayoutInflater$inflateView$2", f = "KtbsAsyncLayoutInflater.kt", l = {}, m = "invokeSuspend")
public final class InflateViewLambda extends SuspendLambda implements Function2 {
    public final AsyncLayoutInflater this$0;
    public final int $layoutId;
    public final ViewGroup $parent;

    public InflateViewLambda(AsyncLayoutInflater asyncLayoutInflater, int i, ViewGroup viewGroup, Continuation<? super InflateViewLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = asyncLayoutInflater;
        this.$layoutId = i;
        this.$parent = viewGroup;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Copies the captured inflater, layout id and parent into a new instance; the first
        // argument is not kept.
        return (Continuation<Unit>) (Continuation) new InflateViewLambda(this.this$0, this.$layoutId, this.$parent, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws; apart from that cast it
        // is not used.
        return ((InflateViewLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reads the delegate's value, which must be a PrefixedLayoutInflater, and inflates with
        // attach set to false, so the view is returned instead of being added to $parent.
        return ((AsyncLayoutInflater.PrefixedLayoutInflater) this.this$0.inflaterDelegate.getValue()).inflate(this.$layoutId, this.$parent, false);
    }
}
