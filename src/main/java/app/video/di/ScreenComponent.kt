/*
 * Exposes the video screen's factories through ScreenComponentApi by handing each request to the
 * ComponentFactory, which it shares with the CoreComponent supplied at construction.
 */
package app.video.di

import app.common.util.CommonUtils
import app.di5.CoreComponent
import app.video.player.VodPlayerFactory
import navigation2.NavigationFactory
import video.api.locator.ScreenComponentApi

class ScreenComponent internal constructor(
    private val factory: ComponentFactory,
    private val coreComponent: CoreComponent
    ) : ScreenComponentApi {

    override fun createViewState(): NavigationFactory {

       return factory.createVideoScreenNavigator()
    }
    override fun createConfigState(): VodPlayerFactory {
        val appConfig = coreComponent.appConfigProvider
        // The app config from the core component is checked before the factory receives it.
        CommonUtils.checkNonNullComponentReturn(appConfig)
        return  factory.createVodPlayerFactory(appConfig)
    }

}
