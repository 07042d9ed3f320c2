package app.di4

import app.component.NetworkComponentHolder
import app.di.module.AppComponent
import app.core.di.CoreComponentHolder
import app.help.network.HelpNetworkComponentHolder as HelpComponentHolder
import app.di.module.ServiceModule

class ComponentHolder {
    companion object {
        // Built on first use from the globally registered component holders.
        val componentLazy = lazy {
            // The default lazy is synchronized, so this runs at most once. The cast throws
            // ClassCastException if the holder's component is not an AppComponent.
            AppComponentImpl(
                ServiceModule(),
                HelpComponentHolder.analyticsComponent,
                HelpComponentHolder.cacheComponent,
                CoreComponentHolder.coreComponent,
                NetworkComponentHolder.networkComponent as AppComponent
            )
        }
    }
}
