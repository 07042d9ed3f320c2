package video.api.locator

import app.video.player.VodPlayerFactory
import navigation2.NavigationFactory

/**
 * The video screens' component: the navigator to the video detail and the player factory.
 * app.video.di.ScreenComponent implements it; VideoApiHolder hands it to the view-model graph.
 */
interface ScreenComponentApi {
    fun createViewState(): NavigationFactory

    fun createConfigState(): VodPlayerFactory
}
