/*
 * Serves video data by passing each call to one of two injected APIs. Category, list and detail
 * requests go to VideoApi and are mapped by toNetworkResultGeniError inside safeApiCall. Feed and
 * like requests go to VideoFeedService and are mapped by toNetworkResultFeed inside
 * safeApiCallFeed. The class keeps no state beyond the two services, so its methods can be called
 * in any order.
 */
package app.video.remote

import app.network.resultmap.safeApiCall
import app.network.resultmap.safeApiCallFeed
import app.network.resultmap.toNetworkResultFeed
import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.video.service.data.VideoFeedService
import video.remote.VideoApi
import com.alvitec.android.video.service.data.entity.VideoCategoriesEntity
import com.alvitec.android.video.service.data.entity.VideoDetailEntity
import com.alvitec.android.video.service.data.entity.VideoFeedEntity
import com.alvitec.android.video.service.data.entity.VideoItemEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.NetworkResultFeed
import video3.VideoLikeEntity

class VideoRemoteDataSourceImpl(
    private val videoService: VideoApi,
    private val videoFeedService: VideoFeedService
    ) : RemoteDataSource {
    override suspend fun getVideoFeed(feedId: String): NetworkResultFeed<VideoFeedEntity> = safeApiCallFeed {
        videoFeedService
            .getVideoFeed(feedId)
            .toNetworkResultFeed()
    }

    override suspend fun getVideoCategories(): NetworkResult<VideoCategoriesEntity> = safeApiCall {
        videoService
            .videoCategories()
            .toNetworkResultGeniError()
    }

    /**
     * The request is built with uid first, then feedId, then the fixed value 1, which is the
     * reverse of this method's parameter order.
     */
    override suspend fun postVideoFeedLike(feedId: String, uid: String): NetworkResultFeed<VideoLikeEntity> = safeApiCallFeed {
        videoFeedService
            .sendLike(VideoFeedService.VideoFeedLikeRequest(uid, feedId, 1))
            .toNetworkResultFeed()
    }

    /**
     * The nullable page, username and isLoadMore values are passed to the API unchanged, nulls
     * included.
     */
    override suspend fun getVideoList(page: Int?, username: String?, isLoadMore: Int?): NetworkResult<VideoItemEntity> = safeApiCall {
        videoService
            .getVideoList(page, username, isLoadMore)
            .toNetworkResultGeniError()
    }

    /**
     * The parameters are taken as uid, feedId but passed to likeVideo as feedId, uid.
     */
    override suspend fun getVideoFeedLike(uid: String, feedId: String): NetworkResultFeed<VideoLikeEntity> = safeApiCallFeed {
        videoFeedService
            .likeVideo(feedId, uid)
            .toNetworkResultFeed()
    }

    /**
     * This overload takes a token instead of page arguments and uses getVideoListNext.
     */
    override suspend fun getVideoList(token: String): NetworkResult<VideoItemEntity> = safeApiCall {
        videoService
            .getVideoListNext(token)
            .toNetworkResultGeniError()
    }

    override suspend fun getVideoDetail(id: String): NetworkResult<VideoDetailEntity> = safeApiCall {
        videoService
            .getVideoDetail(id)
            .toNetworkResultGeniError()
    }
}
