/*
 * Passes a video id and user id to VideoService.postVideoFeedLike and returns its ApiState
 * unchanged.
 */
package app.video.interactor

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import app.video.repository.VideoService
import com.alvitec.android.video.service.domain.model.VideoFeedLike

class UnlikeVideo(
	private val repository: VideoService
) : UseCaseWithContext<VideoFeedLike, UnlikeVideo.Params>() {

	public override suspend fun build(params: Params?): ApiState<VideoFeedLike> {
		// Null params throw IllegalArgumentException before the repository is called; both ids are
		// non-null by type.
		requireNotNull(params) { "Params should not be null" }
		return repository.postVideoFeedLike(params.videoId, params.userId)
	}

	data class Params(val videoId: String, val userId: String)
}
