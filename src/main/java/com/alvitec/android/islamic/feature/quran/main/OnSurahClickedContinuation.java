/*
 * Coroutine body that reacts to a surah click. It records a SurahSelected tracking event with the
 * clicked surah's name, then sends an OpenQuranDetailPage effect with the surah's number through
 * the captured view model. create makes a fresh copy bound to a new continuation, and invoke
 * builds that copy and runs invokeSuspend once. The body has no suspension point, so it finishes
 * in a single pass.
 */
package com.alvitec.android.islamic.feature.quran.main;

import app.analytics.TrackingEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel$onSurahClicked$1", f = "QuranMainViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnSurahClickedContinuation extends SuspendLambda implements Function2 {
    // Click event: its name feeds tracking and its number becomes the detail page's surahId.
    public final QuranMainEvent.SurahClicked $surahItem;
    public final QuranMainViewModel this$0;

    public OnSurahClickedContinuation(QuranMainEvent.SurahClicked surahClicked, QuranMainViewModel quranMainViewModel, Continuation<? super OnSurahClickedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$surahItem = surahClicked;
        this.this$0 = quranMainViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnSurahClickedContinuation(this.$surahItem, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnSurahClickedContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any tracking or effect happens.
        ResultKt.throwOnFailure(obj);
        // Track the selection, then open the detail page of the clicked surah
        this.this$0.trackQuranEvent.track(new TrackingEvent.QuranEvent.SurahSelected(this.$surahItem.name));
        this.this$0.sendEffect(new QuranMainEffect.OpenQuranDetailPage(this.$surahItem.number));
        return Unit.INSTANCE;
    }
}
