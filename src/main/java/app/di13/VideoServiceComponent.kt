/*
 * Serves the video use cases to the video screens' view models over one shared VideoService. The
 * feed, like and unlike interactors take only the service. Detail, categories and list also take
 * ioDispatcher, which is Dispatchers.IO unless the constructor is given another.
 */
package app.di13

import app.video.interactor.GetVideoCategories
import app.video.interactor.GetVideoDetail
import app.video.interactor.GetVideoFeed
import app.video.interactor.GetVideoList
import app.video.interactor.LikeVideo
import app.video.interactor.UnlikeVideo
import app.video.repository.VideoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The [ServiceLocator] built on one [VideoService]: each call makes a new interactor.
 */
class VideoServiceComponent(
    private val videoService: VideoService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ServiceLocator {
    override fun getResources() = GetVideoFeed(videoService)

    override fun getRepository() = LikeVideo(videoService)

    override fun getDatabase() = UnlikeVideo(videoService)

    override fun getNavigator() = GetVideoDetail(videoService, ioDispatcher)

    override fun getSession() = GetVideoCategories(videoService, ioDispatcher)

    override fun getProfileRepository() = GetVideoList(videoService, ioDispatcher)
}
