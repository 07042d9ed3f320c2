/*
 * A coroutine body that asks for like data for one video. Each run dispatches a FetchLikeData
 * intent carrying the captured video's videoId, with no suspension and no result. create builds a
 * fresh instance with the same dispatcher and video for each launch, and invoke chains create with
 * invokeSuspend. Each launch therefore sends the intent again.
 */
package app.video.ui;

import app.mimezo.compose.DispatchReference;
import app.mimezo.compose.VideoFeedIntent;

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

@DebugMetadata(c = "com.alvitec.android.video.feed.uicomponent.body.VideoPagerKt$VideoPager$2$1", f = "VideoPager.kt", l = {}, m = "invokeSuspend")
public final class VideoPagerItemEffect extends SuspendLambda implements Function2 {
    public final Function1<VideoFeedIntent, Unit> $onEvent;
    public final VideoFeed.Video $video;

    public VideoPagerItemEffect(DispatchReference dispatchReference, VideoFeed.Video video, Continuation continuation) {
        super(2, continuation);
        this.$onEvent = dispatchReference;
        this.$video = video;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object v, @NotNull Continuation<?> continuation) {
        // The copy shares the dispatcher and video objects; only the continuation is new.
        return (Continuation) new VideoPagerItemEffect((DispatchReference) this.$onEvent, this.$video, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs to completion in one step, because invokeSuspend never suspends.
        return ((VideoPagerItemEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if resumed with a failure result, before anything is dispatched.
        ResultKt.throwOnFailure(obj);
        // Only the videoId is sent; any other field of the video plays no part in the request.
        this.$onEvent.invoke(new VideoFeedIntent.FetchLikeData(this.$video.videoId));
        return Unit.INSTANCE;
    }
}
