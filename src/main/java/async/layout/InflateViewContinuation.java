/*
 * Holds the suspended state of AsyncLayoutInflater.inflateView: when resumed, it stores the
 * delivered value in result and calls inflateView again with itself as the continuation.
 */
package async.layout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.commonui.view.inflater.KtbsAsyncLayoutInflater", f = "KtbsAsyncLayoutInflater.kt", l = 127, m = "inflateView")
public final class InflateViewContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AsyncLayoutInflater this$0;

    public InflateViewContinuation(AsyncLayoutInflater asyncLayoutInflater, Continuation<? super InflateViewContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = asyncLayoutInflater;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label, Kotlin's marker that inflateView is being resumed with this
        // object rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return AsyncLayoutInflater.inflateView(this.this$0, 0, null, this);
    }
}
