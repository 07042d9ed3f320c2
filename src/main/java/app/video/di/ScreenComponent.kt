package app.video.di

import app.common.util.CommonUtils
import app.di5.CoreComponent
import app.video2.VodPlayerFactory
import app.videofeed.navigation.VideoDetailNavigator
import video.api.locator.ScreenComponentApi

class ScreenComponent internal constructor(
    private val factory: ComponentFactory,
    private val coreComponent: CoreComponent
    ) : ScreenComponentApi {

    override fun createViewState(): VideoDetailNavigator {

       return factory.createVideoScreenNavigator()
    }
    override fun createConfigState(): VodPlayerFactory {
        // The config is read from the core component on every call and is not cached here.
        val appConfig = coreComponent.appConfigProvider
        // The provider passes through this check before the factory receives it.
        CommonUtils.checkNonNullComponentReturn(appConfig)
        return  factory.createVodPlayerFactory(appConfig)
    }

}
