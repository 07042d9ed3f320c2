package messaging2;

import scope.CoroutineScope;

import core.util.ResultKt;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Suspend body for the cleaner's clear. It empties the cleaner's cache and never suspends.
 */
@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListLocalStorageCleanerImpl$clear$2", f = "ConversationsListLocalStorageCleanerImpl.kt", l = {}, m = "invokeSuspend")
public final class ClearConversationsCoroutine extends SuspendLambda implements Function2 {
    public final ConversationsListLocalStorageCleanerImpl cleaner;

    public ClearConversationsCoroutine(ConversationsListLocalStorageCleanerImpl cleaner, Continuation2<? super ClearConversationsCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.cleaner = cleaner;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(Object obj, @NotNull Continuation2<?> continuation) {
        // A fresh instance is built per call, so each run gets its own continuation. The scope
        // argument is unused.
        return (Continuation2<Unit>) (Continuation2) new ClearConversationsCoroutine(this.cleaner, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates the instance and then runs the body at once with Unit as the resumed
        // value.
        return ((ClearConversationsCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the cache is touched.
        ResultKt.throwIfFailure(obj);
        cleaner.cache.clear();
        return Unit.INSTANCE;
    }
}
