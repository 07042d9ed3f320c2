/*
 * Coroutine body that clears the cache held by a ConversationsListLocalStorageCleanerImpl. It
 * never suspends, so one run finishes the work and returns Unit.
 */
package messaging2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Two-parameter suspend lambda: a CoroutineScope receiver plus the continuation, with the cleaner
 * captured as its only state.
 */
@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListLocalStorageCleanerImpl$clear$2", f = "ConversationsListLocalStorageCleanerImpl.kt", l = {}, m = "invokeSuspend")
public final class ClearConversationsCoroutine extends SuspendLambda implements Function2 {
    public final ConversationsListLocalStorageCleanerImpl cleaner;

    public ClearConversationsCoroutine(ConversationsListLocalStorageCleanerImpl cleaner, Continuation<? super ClearConversationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cleaner = cleaner;
    }

    // The scope argument is ignored. A new instance sharing the same cleaner is bound to the given
    // continuation, so each run starts fresh.
    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearConversationsCoroutine(this.cleaner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance at once, passing Unit as the initial resume value.
        return ((ClearConversationsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result instead of a value, so the
        // cache is left untouched in that case.
        ResultKt.throwOnFailure(obj);
        cleaner.cache.clear();
        return Unit.INSTANCE;
    }
}
