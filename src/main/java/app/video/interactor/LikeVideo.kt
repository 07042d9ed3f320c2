/*
 * Passes a video id and user id to VideoService.getVideoFeedLike and returns its ApiState
 * unchanged.
 */
package app.video.interactor

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import app.video.repository.VideoService
import com.alvitec.android.video.service.domain.model.VideoFeedLike

class LikeVideo(
	private val repository: VideoService
) : UseCaseWithContext<VideoFeedLike, LikeVideo.Params>() {

	public override suspend fun build(params: Params?): ApiState<VideoFeedLike> {
		// Null params throw IllegalArgumentException; the ids themselves are non-null by type.
		requireNotNull(params) { "Params should not be null" }
		return repository.getVideoFeedLike(params.videoId, params.userId)
	}

	data class Params(
		val videoId: String,
		val userId: String
	)
}
