/*
 * Declares Retrofit endpoints for fetching the video feed and recording likes. Each suspend call
 * returns the raw HTTP Response rather than the body, so callers must check success themselves
 * before reading it.
 */
package com.alvitec.android.video.service.data

import androidx.annotation.Keep
import com.alvitec.android.video.service.data.entity.VideoFeedEntity
import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import video3.VideoLikeEntity

interface VideoFeedService {
    /**
     * The API key travels as a URL query parameter on every feed request.
     */
    @GET("protected/video-feed")
    suspend fun getVideoFeed(@Query("api-key") apiKey: String): ApiResponse<VideoFeedEntity>

    /**
     * This like call uses GET with both ids in the query, while sendLike posts them with a count
     * in the request body.
     */
    @GET("user/like")
    suspend fun likeVideo(
        @Query("user_id") userId: String,
        @Query("video_id") videoId: String
    ): ApiResponse<VideoLikeEntity>

    @POST("like")
    suspend fun sendLike(@Body requestBody: VideoFeedLikeRequest): ApiResponse<VideoLikeEntity>

    @Keep
    data class VideoFeedLikeRequest(
        val userId: String,
        val videoId: String,
        val count: Int,
    )
}
