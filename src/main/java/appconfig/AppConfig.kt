package appconfig

import analytics4.EventSink
import app.common.resource.ValueStore

/**
 * The app's remote settings and its error log, for the view models that read them. The running
 * app's is app.store.StoreEventRepository (app.di6.ServiceProviderFactory, id 3).
 */
interface AppConfig {
    fun getRemoteConfig(): ValueStore

    fun getLogger(): EventSink
}
