package app.video.ui;

import app.mimezo.compose.DispatchReference;
import app.mimezo.compose.VideoFeedIntent;

import core.util.ResultKt;

import com.alvitec.android.video.service.domain.model.VideoFeed;

import continuation.Continuation2;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.video.feed.uicomponent.body.VideoPagerKt$VideoPager$2$1", f = "VideoPager.kt", l = {}, m = "invokeSuspend")
public final class VideoPagerItemEffect extends SuspendLambda implements Function2 {
    public final Function1<VideoFeedIntent, Unit> $onEvent;
    public final VideoFeed.Video $video;

    public VideoPagerItemEffect(DispatchReference dispatchReference, VideoFeed.Video video, Continuation2 continuation) {
        super(2, continuation);
        this.$onEvent = dispatchReference;
        this.$video = video;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(Object v, @NotNull Continuation2<?> continuation) {
        // A new instance is built per launch, carrying the same dispatcher and video.
        return (Continuation2) new VideoPagerItemEffect((DispatchReference) this.$onEvent, this.$video, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoPagerItemEffect) create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This runs without suspending, so the effect finishes right after the dispatch.
        this.$onEvent.invoke(new VideoFeedIntent.FetchLikeData(this.$video.videoId));
        return Unit.INSTANCE;
    }
}
