/*
 * Bundles the config, network data and locale resolver given to a component, and creates a new
 * Storage for each instance.
 */
package zendesk.di

import app.locale.LocaleResolver
import config.ComponentConfig
import store.Storage

public class ComponentDependencies(
    public val componentConfig: ComponentConfig,
    public val networkData: NetworkData,
    public val localeProvider: LocaleResolver
) {
    public val storage: Storage = Storage()
}
