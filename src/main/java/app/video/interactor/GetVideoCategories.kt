/*
 * Loads all video categories from VideoService on the supplied dispatcher and returns the
 * repository's ApiState as is.
 */
package app.video.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.video.VideoCategoryItem
import app.video.repository.VideoService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetVideoCategories @Inject constructor(
	private val repository: VideoService,
	private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<VideoCategoryItem>, Unit>() {

	/**
	 * Params is Unit and ignored, so null is accepted; the caller suspends until the call on
	 * ioDispatcher finishes.
	 */
	public override suspend fun build(params: Unit?): ApiState<List<VideoCategoryItem>> {
		return withContext(ioDispatcher) {
			repository.getVideoCategories()
		}
	}
}
