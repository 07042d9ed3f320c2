/*
 * Builds a fresh MainFeatureComponent on each get(), reading the analytics, core and app
 * components from their holders at that moment.
 */
package app.evsaza.di3

import app.common.provider.Provider
import app.di2.ComponentLocator
import app.help.network.HelpNetworkComponentHolder as AnalyticsHolder
import app.core.di.CoreComponentHolder

class MainComponentProvider : Provider<MainFeatureComponent> {
    override fun get(): MainFeatureComponent = MainFeatureComponent(
        analyticsComponent = AnalyticsHolder.analyticsComponent,
        coreFeatureComponent = CoreComponentHolder.coreComponent,
        appFeatureComponent = ComponentLocator.getComponent(),
    )
}
