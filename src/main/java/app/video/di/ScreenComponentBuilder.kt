/*
 * Each get() call builds a new ScreenComponent from a fresh ComponentFactory and the current core
 * component, so nothing is cached between calls.
 */
package app.video.di

import app.common.provider.Provider
import app.core.di.CoreComponentHolder
import video.api.locator.ScreenComponentApi

class ScreenComponentBuilder: Provider<ScreenComponentApi> {
    override fun get(): ScreenComponentApi {
        val apiComponent = CoreComponentHolder.coreComponent
        val factory = ComponentFactory()
        return ScreenComponent(factory, apiComponent)
    }
}
