package session.di

import app.common.provider.Provider
import app.help.network.AnalyticsComponentHolder
import component.PersonalizationComponentBuilder
import app.core.di.CoreComponentHolder

class PersonalizationComponentProvider : Provider<Any> {
    override fun get(): Any {
        // Both components must be initialized before the component is built
        CoreComponentHolder.coreComponent
        AnalyticsComponentHolder.analyticsComponent
        // The two holder reads above are kept before this line so both are initialized before any
        // builder exists.
        val pb = PersonalizationComponentBuilder()
        return ComponentFactory(pb)
    }
}
