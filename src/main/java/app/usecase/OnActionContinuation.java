/*
 * Kotlin coroutine state for NavigateToHomeAction.onAction. It stores the value it is resumed with
 * and the suspend label, then re-enters onAction with itself as the continuation. The actionRef
 * and context fields are slots kept across suspension.
 */
package app.usecase;

import android.content.Context;
import com.alvitec.android.ui.widget.usecases.NavigateToHomeAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.ui.widget.usecases.NavigateToHomeAction", f = "NavigateToHomeAction.kt", l = 45, m = "onAction")
public final class OnActionContinuation extends ContinuationImpl {
    public NavigateToHomeAction actionRef;
    public Context context;
    public Object result;
    public int label;
    public final NavigateToHomeAction action;

    public OnActionContinuation(NavigateToHomeAction navigateToHomeAction, Continuation<? super OnActionContinuation> continuation) {
        super((Continuation) continuation);
        this.action = navigateToHomeAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit on label lets onAction tell a resumption through this continuation
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.action.onAction(null, this);
    }
}
