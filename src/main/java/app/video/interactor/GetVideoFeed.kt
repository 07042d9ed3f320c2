/*
 * Fetches a video feed for a non-null String from VideoService, with no withContext of its own
 * here.
 */
package app.video.interactor

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import app.video.repository.VideoService
import com.alvitec.android.video.service.domain.model.VideoFeed

class GetVideoFeed(
	private val repository: VideoService
) : UseCaseWithContext<VideoFeed, String>() {

	public override suspend fun build(params: String?): ApiState<VideoFeed> {
		// Null params throw IllegalArgumentException.
		requireNotNull(params) { "Params should not be null" }
		return repository.getVideoFeed(params)
	}
}
