/*
 * A coroutine body that reports a page change in the video pager. When the pager's current page
 * differs from the page held in the counter state, it sends a SendPreviousData intent describing
 * the video at the old page, then stores the new page. Each run therefore reports the page being
 * left, not the one entered, and a run with no page change sends nothing. create copies the
 * captured values into a fresh instance for each run, and invoke chains create with invokeSuspend.
 */
package app.video.ui;

import app.mimezo.compose.DispatchReference;
import app.mimezo.compose.VideoFeedIntent;
import app.mimezo.compose.VideoFeedState;
import app.video.factory.VideoTrackerParam;

import kotlin.ResultKt;

import com.alvitec.android.video.service.domain.model.VideoFeed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.foundation.pager.PagerState;
import pager.PickerScope;

import state.CounterState;

@DebugMetadata(c = "com.alvitec.android.video.feed.uicomponent.body.VideoPagerKt$VideoPager$1", f = "VideoPager.kt", l = {}, m = "invokeSuspend")
public final class VideoPagerEffect extends SuspendLambda implements Function2 {
    public final PagerState $player;
    public final Function1<VideoFeedIntent, Unit> $onEvent;
    // Holds the index of the last page reported; this effect both reads and updates it.
    public final CounterState $pagerState;
    public final VideoFeedState $state;

    public VideoPagerEffect(PagerState pagerState, VideoFeedState videoFeedState, DispatchReference dispatchReference, CounterState counterState, Continuation continuation) {
        super(2, continuation);
        this.$player = pagerState;
        this.$state = videoFeedState;
        this.$onEvent = dispatchReference;
        this.$pagerState = counterState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object v, @NotNull Continuation<?> continuation) {
        // Every run gets its own instance with the same captured pager, feed state, dispatcher and
        // counter.
        return (Continuation) new VideoPagerEffect((PagerState) this.$player, this.$state, (DispatchReference) this.$onEvent, this.$pagerState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoPagerEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Example: counter 2 and current page 3 differ, so the video at index 2 is reported with
        // position 2, and then the counter becomes 3.
        if (this.$player.getCurrentPage() != this.$pagerState.getValue()) {
            // The old index picks the video, so it must still be a valid position in videos when
            // the effect runs.
            VideoFeed.Video video = this.$state.videos.get(this.$pagerState.getValue());
            this.$onEvent.invoke(new VideoFeedIntent.SendPreviousData(new VideoTrackerParam(video.id, video.title, video.videoId, video.campaignName, this.$pagerState.getValue(), this.$state.feedId, this.$state.elapsedTime, video.source)));
            // Updating the counter keeps later comparisons in step; without it every later run
            // would report the same video again.
            this.$pagerState.setValue(this.$player.getCurrentPage());
        }
        return Unit.INSTANCE;
    }
}
