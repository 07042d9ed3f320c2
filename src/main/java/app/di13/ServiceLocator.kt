package app.di13

import app.video.interactor.GetVideoCategories
import app.video.interactor.GetVideoDetail
import app.video.interactor.GetVideoFeed
import app.video.interactor.GetVideoList
import app.video.interactor.LikeVideo
import app.video.interactor.UnlikeVideo

/**
 * The video service component: the video interactors that the video screens' view models use.
 * The getter names are the ones the video component's providers call.
 */
interface ServiceLocator {
    fun getResources(): GetVideoFeed

    fun getRepository(): LikeVideo

    fun getDatabase(): UnlikeVideo

    fun getNavigator(): GetVideoDetail

    fun getSession(): GetVideoCategories

    fun getProfileRepository(): GetVideoList
}
