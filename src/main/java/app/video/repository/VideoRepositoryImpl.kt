/*
 * Turns every RemoteDataSource call into an ApiState for the VideoService interface, so callers
 * get one result shape whatever the network outcome. Each method calls the remote once and
 * branches on the result. Data is mapped into domain or UI models and wrapped in a DataState with
 * an empty message. An empty success goes through toEmptyState or toFeedEmptyState, and any
 * ErrorNetworkResult goes through toErrorState. The feed and like calls match on
 * NetworkResultFeed, while the list, category and detail calls match on NetworkResult. The class
 * keeps no state beyond the injected remote, so its methods can be called in any order.
 */
package app.video.repository

import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.network.result.toFeedEmptyState
import app.video.VideoCategoryItem
import app.video.VideoItem
import app.video.mapper.toVideoItem
import app.video.remote.RemoteDataSource
import com.alvitec.android.video.service.domain.model.VideoDetail
import com.alvitec.android.video.service.domain.model.VideoFeed
import com.alvitec.android.video.service.domain.model.VideoFeedLike
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.NetworkResultFeed

class VideoRepositoryImpl(
    private val remote: RemoteDataSource
) : VideoService {

    /**
     * The nullable filters are passed to the remote unchanged, and how a null is read is left to
     * the data source.
     */
    override suspend fun getVideoList(
        featured: Int?,
        userId: String?,
        limit: Int?
    ): ApiState<List<VideoItem>> {
        return when (val result = remote.getVideoList(featured, userId, limit)) {
            is NetworkResult.Success.WithData -> {
                val entities = result.value
                // Each entity is converted with toVideoItem in response order, so the item list
                // keeps the server's ordering and length.
                val items = entities.map { it.toVideoItem() }
                ApiState.SuccessState.DataState(items, "")
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * This overload takes only a required userId but maps the result exactly like the filtered
     * variant above.
     */
    override suspend fun getVideoList(
        userId: String
    ): ApiState<List<VideoItem>> {
        return when (val result = remote.getVideoList(userId)) {
            is NetworkResult.Success.WithData -> {
                val entities = result.value
                val items = entities.map { it.toVideoItem() }
                ApiState.SuccessState.DataState(items, "")
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getVideoCategories(): ApiState<List<VideoCategoryItem>> {
        return when (val result = remote.getVideoCategories()) {
            is NetworkResult.Success.WithData -> {
                // Only the first element of the response list is read, and first() throws
                // NoSuchElementException if WithData carries an empty list.
                val entities = result.value.first()
                val items = mutableListOf<VideoCategoryItem>()
                // Sort entries are appended before filter entries, so two sort and three filter
                // entries give five items with the sorts at indexes 0 and 1. A null sort or filter
                // list adds nothing, a missing title or sort becomes an empty string and a missing
                // categoryId becomes 0.
                entities.sort?.forEach {
                    items.add(
                        VideoCategoryItem(
                            it.title.orEmpty(),
                            it.categoryId ?: 0,
                            it.sort.orEmpty()
                        )
                    )
                }
                entities.filter?.forEach {
                    items.add(
                        VideoCategoryItem(
                            it.title.orEmpty(),
                            it.categoryId ?: 0,
                            it.sort.orEmpty()
                        )
                    )
                }
                ApiState.SuccessState.DataState(items, "")
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getVideoFeed(
        zenlavioId: String
    ): ApiState<VideoFeed> {
        return when (val result = remote.getVideoFeed(zenlavioId)) {
            is NetworkResultFeed.Success.WithData -> {
                val entities = result.value
                // A blank or null zenlavio name or button colour falls back to a fixed default,
                // while other text fields only become empty strings. The like count is 0 when
                // null, and both boolean flags always start false rather than being read from the
                // response.
                val items = entities.videos.map {
                    VideoFeed.Video(
                        it.campaignId.orEmpty(),
                        it.zenlavioName?.takeIf { name -> name.isNotBlank() } ?: "Amalbridge",
                        it.externalUrl.orEmpty(),
                        it.buttonType.orEmpty(),
                        it.buttonTitle.orEmpty(),
                        it.buttonColor?.takeIf { color -> color.isNotBlank() } ?: "#10A8E5",
                        it.videoLabel.orEmpty(),
                        it.tagging.orEmpty(),
                        it.vodId.orEmpty(),
                        it.videoId.orEmpty(),
                        it.like ?: 0,
                        false,
                        it.signatureToken.orEmpty(),
                        false,
                        it.coverUrl.orEmpty(),
                    )
                }
                // An empty videos list still produces a DataState holding an empty VideoFeed, not
                // the feed empty state.
                ApiState.SuccessState.DataState(VideoFeed(items), "")
            }
            is NetworkResultFeed.Success.EmptyData -> result.toFeedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getVideoFeedLike(
        videoId: String,
        videoToken: String
    ): ApiState<VideoFeedLike> {
        return when (val result = remote.getVideoFeedLike(videoId, videoToken)) {
            is NetworkResultFeed.Success.WithData -> {
                val entities = result.value
                // The like flag is copied straight from the response's isLike, so this result
                // reflects the server's stored state.
                val items = VideoFeedLike(entities.isLike)
                ApiState.SuccessState.DataState(items, "")
            }
            is NetworkResultFeed.Success.EmptyData -> result.toFeedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * Uses the same mapping as getVideoFeedLike, so the returned isLike is the state the server
     * reports after the post, not a local toggle.
     */
    override suspend fun postVideoFeedLike(
        videoId: String,
        videoToken: String
    ): ApiState<VideoFeedLike> {
        return when (val result = remote.postVideoFeedLike(videoId, videoToken)) {
            is NetworkResultFeed.Success.WithData -> {
                val entities = result.value
                val items = VideoFeedLike(entities.isLike)
                ApiState.SuccessState.DataState(items, "")
            }
            is NetworkResultFeed.Success.EmptyData -> result.toFeedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getVideoDetail(
        campaignId: String,
    ): ApiState<VideoDetail> {
        return when (val result = remote.getVideoDetail(campaignId)) {
            is NetworkResult.Success.WithData -> {
                // As with categories, only the first detail entity is used, and an empty list in
                // WithData makes first() throw.
                val entity = result.value.first()
                val item = VideoDetail(
                    entity.title.orEmpty(),
                    entity.subtitle.orEmpty(),
                    entity.button1.orEmpty(),
                    entity.button2.orEmpty(),
                    VideoDetail.Campaign(
                        entity.campaign?.id ?: 0,
                        entity.campaign?.title.orEmpty(),
                        entity.campaign?.image.orEmpty(),
                        // Open-goal campaigns always show a full progress bar
                        ((entity.campaign?.donationPercentage ?: 0.0).times(100)
                            .toInt().coerceAtMost(100))
                            .let {
                                // Otherwise donationPercentage is read as a fraction, truncated by
                                // toInt and capped at 100. For example 0.456 becomes 45, 1.3
                                // becomes 100 and a null campaign or percentage becomes 0.
                                if (entity.campaign?.isOpenGoal == true) 100 else it
                            },
                        entity.campaign?.donationReceived ?: 0L,
                        entity.campaign?.isOpenGoal == true
                    )
                )
                // A missing campaign still yields a Campaign with id 0, empty texts, 0 received
                // and isOpenGoal false.
                ApiState.SuccessState.DataState(item, "")
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }
}
