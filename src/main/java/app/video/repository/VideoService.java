/*
 * Suspending video API seen from Java: each method takes a Kotlin Continuation and returns Object,
 * which is either the ApiState result or the coroutine suspension marker, so Java callers must
 * handle both.
 */
package app.video.repository;

import com.alvitec.android.video.service.domain.model.VideoDetail;
import com.alvitec.android.video.service.domain.model.VideoFeed;
import com.alvitec.android.video.service.domain.model.VideoFeedLike;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import app.network.result.ApiState;

import app.video.VideoCategoryItem;
import app.video.VideoItem;

public interface VideoService {
    Object getVideoCategories(@NotNull Continuation<? super ApiState<? extends List<VideoCategoryItem>>> continuation);

    Object getVideoDetail(@NotNull String videoId, @NotNull Continuation<? super ApiState<VideoDetail>> continuation);

    Object getVideoFeed(@NotNull String videoId, @NotNull Continuation<? super ApiState<VideoFeed>> continuation);

    /**
     * Page, filter and limit are boxed and not marked non-null, so any of them may be passed as
     * null.
     */
    Object getVideoList(Integer page, String filter, Integer limit, @NotNull Continuation<? super ApiState<? extends List<VideoItem>>> continuation);

    /**
     * Overload for following a next-page URL instead of page parameters.
     */
    Object getVideoList(@NotNull String nextUrl, @NotNull Continuation<? super ApiState<? extends List<VideoItem>>> continuation);

    /**
     * Reading and toggling a like share one signature. Both require a non-null video id and payload.
     */
    Object getVideoFeedLike(@NotNull String videoId, @NotNull String payload, @NotNull Continuation<? super ApiState<VideoFeedLike>> continuation);

    /**
     * Same parameters and result type as getVideoFeedLike.
     */
    Object postVideoFeedLike(@NotNull String videoId, @NotNull String payload, @NotNull Continuation<? super ApiState<VideoFeedLike>> continuation);
}
