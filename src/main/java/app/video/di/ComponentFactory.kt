package app.video.di

import app.ui.wrapper.AppConfigProvider
import app.video.player.TencentVodPlayerFactory
import app.video.player.VodPlayerFactory
import app.videofeed.navigation.VideoDetailNavigator
import navigation2.NavigationFactory

/**
 * Builds what [ScreenComponent] hands out: the navigator to the video screens and the player
 * factory.
 */
class ComponentFactory {
    fun createVideoScreenNavigator(): NavigationFactory = VideoDetailNavigator()

    fun createVodPlayerFactory(appConfig: AppConfigProvider): VodPlayerFactory =
        TencentVodPlayerFactory(appConfig)
}
