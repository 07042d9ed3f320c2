/*
 * Fetches one video's detail using the String passed as params, running the VideoService call on
 * ioDispatcher.
 */
package app.video.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.video.repository.VideoService
import com.alvitec.android.video.service.domain.model.VideoDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetVideoDetail(
	private val repository: VideoService,
	private val ioDispatcher: CoroutineDispatcher
) : UseCase<VideoDetail, String>() {

	public override suspend fun build(params: String?): ApiState<VideoDetail> {
		// A null id throws IllegalArgumentException before any dispatcher switch, and smart-casts
		// params to String for the call below.
		requireNotNull(params) { "Params should not be null" }
		return withContext(ioDispatcher) {
			repository.getVideoDetail(params)
		}
	}
}
