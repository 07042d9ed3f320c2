/*
 * Coroutine body that seeds a composer's text state with an initial text. create builds a fresh
 * copy holding the same text and state, and invoke runs that copy's invokeSuspend. The body
 * finishes without suspending, so a run completes in one step.
 */
package app.chat.compose;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.MutableState;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.compose.MessageComposerContentKt$MessageComposerContent$1$1", f = "MessageComposerContent.kt", l = {}, m = "invokeSuspend")
public final class PrefillTextEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    // Text to place in the field; it has no effect when its length is zero.
    public final String text;
    // State shared with whatever reads the field; this body writes it at most once per run, and
    // only while it is empty.
    public final MutableState<String> textState;

    public PrefillTextEffect(String str, MutableState<String> mutableState, Continuation<? super PrefillTextEffect> continuation2) {
        super(2, (Continuation) continuation2);
        this.text = str;
        this.textState = mutableState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new PrefillTextEffect(this.text, this.textState, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefillTextEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Only fill in the initial text when the field is still empty
        if (this.textState.getValue().length() == 0 && this.text.length() > 0) {
            this.textState.setValue(this.text);
        }
        return Unit.INSTANCE;
    }
}
