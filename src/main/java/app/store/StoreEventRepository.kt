package app.store

import analytics4.EventSink
import app.common.resource.ValueStore
import appconfig.AppConfig

/**
 * The [AppConfig] that app.di6.ServiceProviderFactory builds (id 3): the core component's remote
 * config store and an analytics sink as the error log.
 */
class StoreEventRepository(
    private val valueStore: ValueStore,
    private val eventSink: EventSink
) : AppConfig {
    override fun getRemoteConfig(): ValueStore = valueStore

    override fun getLogger(): EventSink = eventSink
}
