package app.video.remote

import com.alvitec.android.video.service.data.entity.VideoCategoriesEntity
import com.alvitec.android.video.service.data.entity.VideoDetailEntity
import com.alvitec.android.video.service.data.entity.VideoFeedEntity
import com.alvitec.android.video.service.data.entity.VideoItemEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.NetworkResultFeed
import video3.VideoLikeEntity

/**
 * The video data source that VideoRepositoryImpl reads and VideoRemoteDataSourceImpl implements:
 * list, categories and detail come from the video API, the feed and likes from the feed service.
 */
interface RemoteDataSource {
    suspend fun getVideoList(page: Int?, username: String?, isLoadMore: Int?): NetworkResult<VideoItemEntity>

    suspend fun getVideoList(token: String): NetworkResult<VideoItemEntity>

    suspend fun getVideoCategories(): NetworkResult<VideoCategoriesEntity>

    suspend fun getVideoFeed(feedId: String): NetworkResultFeed<VideoFeedEntity>

    suspend fun getVideoFeedLike(uid: String, feedId: String): NetworkResultFeed<VideoLikeEntity>

    suspend fun postVideoFeedLike(feedId: String, uid: String): NetworkResultFeed<VideoLikeEntity>

    suspend fun getVideoDetail(id: String): NetworkResult<VideoDetailEntity>
}
