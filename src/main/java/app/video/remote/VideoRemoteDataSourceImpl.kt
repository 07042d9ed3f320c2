package app.video.remote

import app.network.resultmap.safeApiCall
import app.network.resultmap.safeApiCallFeed
import app.network.resultmap.toNetworkResultFeed
import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.video.service.data.VideoFeedService
import video.remote.VideoApi

class VideoRemoteDataSourceImpl(
    private val videoService: VideoApi,
    private val videoFeedService: VideoFeedService
    ) : RemoteDataSource {
    /**
     * Feed endpoints use safeApiCallFeed and the feed result type, while the video API calls use
     * safeApiCall, so the two kinds return different wrappers.
     */
    override suspend fun getVideoFeed(feedId: String): NetworkResultEntityFeed<VideoFeedResponse.Data?> = safeApiCallFeed {
        videoFeedService
            .getVideoFeed(feedId)
            .toNetworkResultFeed()
    }

    override suspend fun getVideoCategories(): NetworkResultEntity<List<Video.Categories>?> = safeApiCall {
        videoService
            .videoCategories()
            .toNetworkResultGeniError()
    }

    /**
     * This takes feedId before uid, unlike getVideoFeedLike; the request gets uid first and a
     * fixed 1.
     */
    override suspend fun postVideoFeedLike(feedId: String, uid: String): NetworkResultEntityFeed<VideoFeedLikeResponse?> = safeApiCallFeed {
        videoFeedService
            .seventVideoFeed(VideoFeedService.VideoFeedLikeRequest(uid, feedId, 1))
            .toNetworkResultFeed()
    }

    override suspend fun getVideoList(page: Int?, username: String?, isLoadMore: Int?): NetworkResultEntity<VideoListResponse> = safeApiCall {
        videoService
            .getVideoList(page, username, isLoadMore)
            .toNetworkResultGeniError()
    }

    override suspend fun getVideoFeedLike(uid: String, feedId: String): NetworkResultEntityFeed<VideoFeedLikeResponse?> = safeApiCallFeed {
        videoFeedService
            .seventVideoFeedLike(feedId, uid)
            .toNetworkResultFeed()
    }

    /**
     * This overload fetches the page named by token instead of by page number.
     */
    override suspend fun getVideoList(token: String): NetworkResultEntity<VideoListResponse> = safeApiCall {
        videoService
            .getVideoListNext(token)
            .toNetworkResultGeniError()
    }

    override suspend fun getVideoDetail(id: String): NetworkResultEntity<VideoDetailResponse> = safeApiCall {
        videoService
            .getVideoDetail(id)
            .toNetworkResultGeniError()
    }
}
