/*
 * Keeps the paused state of GetAdditionalHomeData.loadIslamicCornerPrayTimeSection, with only the
 * SendScope saved across suspension. On resume it stores the value, flags state and re-enters that
 * method with null arguments and itself.
 */
package app.home.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import channel.SendScope;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.home.usecase.GetAdditionalHomeData", f = "GetAdditionalHomeData.kt", l = {600, 600}, m = "loadIslamicCornerPrayTimeSection")
public final class LoadIslamicPrayTimeContinuation extends ContinuationImpl {
    public SendScope collector;

    public Object result;

    // Resume label for the paused call. invokeSuspend ORs in the sign bit before each re-entry.
    public int state;

    public final GetAdditionalHomeData owner;

    public LoadIslamicPrayTimeContinuation(GetAdditionalHomeData owner, Continuation<? super LoadIslamicPrayTimeContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object Result) {
        this.result = Result;
        this.state |= Integer.MIN_VALUE;
        Object outcome = GetAdditionalHomeData.loadIslamicCornerPrayTimeSection(this.owner, null, null, this);
        return outcome;
    }
}
