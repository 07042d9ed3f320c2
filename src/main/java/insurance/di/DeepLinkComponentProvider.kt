/*
 * On each get, checks that the core and service components are present, then returns a new
 * DeepLinkComponentImpl built from fresh view bindings and the analytics component.
 */
package insurance.di

import app.bindings.ViewBindings
import app.common.provider.Provider
import app.core.CoreComponentHolder
import app.di11.ComponentProvider
import app.help.network.AnalyticsComponentHolder

public final class DeepLinkComponentProvider : Provider<Any> {
    override fun get(): Any {
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
        // Read only so missing components fail here.
        CoreComponentHolder.coreComponent
        ComponentProvider.component
        return DeepLinkComponentImpl(ViewBindings(), analyticsComponent)
    }
}
