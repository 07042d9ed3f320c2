/*
 * Keeps the paused state of GetAdditionalHomeData.loadDoa, with the SendScope and the
 * GetDoaSection saved across suspension. invokeSuspend records the resumed value, sets the sign
 * bit on state and calls loadDoa again with null arguments, so loadDoa continues from these
 * fields.
 */
package app.home.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import channel.SendScope;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.home.usecase.GetAdditionalHomeData", f = "GetAdditionalHomeData.kt", l = {469, 469}, m = "loadDoa")
public final class LoadDoaContinuation extends ContinuationImpl {
    public SendScope collector;

    public Object result;

    public int state;

    // The GetAdditionalHomeData instance that loadDoa is re-entered on each time this object
    // resumes.
    public final GetAdditionalHomeData owner;

    public GetAdditionalHomeData.SectionRequest.GetDoaSection loader;

    public LoadDoaContinuation(GetAdditionalHomeData owner, Continuation<? super LoadDoaContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object Result) {
        this.result = Result;
        this.state |= Integer.MIN_VALUE;
        Object outcome = GetAdditionalHomeData.loadDoa(this.owner, null, null, this);
        return outcome;
    }
}
