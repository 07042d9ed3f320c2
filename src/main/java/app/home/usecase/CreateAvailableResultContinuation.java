/*
 * Holds the paused state of GetHomeDisplayTemplate.createAvailableResult so the call can resume
 * later. The saved iterator and lists keep its loop progress, and invokeSuspend stores the resumed
 * value and re-enters the static method with this object.
 */
package app.home.usecase;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.home.usecase.GetHomeDisplayTemplate", f = "GetHomeDisplayTemplate.kt", l = 110, m = "createAvailableResult")
public final class CreateAvailableResultContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public Iterator iterator;

    public List items;

    public List resultItems;

    public GetHomeDisplayTemplate template;

    public final GetHomeDisplayTemplate outer;

    public CreateAvailableResultContinuation(GetHomeDisplayTemplate outer, Continuation<? super CreateAvailableResultContinuation> completion) {
        super((Continuation) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object Result) {
        this.result = Result;
        // The sign bit is set on state before re-entry. The middle argument is passed as null, so
        // the resumed call depends on the fields saved here.
        this.state |= Integer.MIN_VALUE;
        Object outcome = GetHomeDisplayTemplate.createAvailableResult(this.outer, null, this);
        return outcome;
    }
}
