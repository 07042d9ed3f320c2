/*
 * Fetches a video list on ioDispatcher, either from a ready-made URL or from the count, sort and
 * filter values held in Params.
 */
package app.video.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.video.VideoItem
import app.video.repository.VideoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetVideoList(
	private val repository: VideoService,
	private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<VideoItem>, GetVideoList.Params>() {

	public override suspend fun build(params: Params?): ApiState<List<VideoItem>> {
		requireNotNull(params) { "Params should not be null" }
		return withContext(ioDispatcher) {
			// A given URL takes precedence over the count/sort/filter query
			if (params.urlData.isNullOrEmpty()) {
				repository.getVideoList(params.count, params.sort, params.filter)
			} else {
				repository.getVideoList(params.urlData)
			}
		}
	}

	data class Params(
		val sort: String? = null,
		val filter: Int? = null,
		val count: Int? = null,
		val urlData: String? = null
	)
}
