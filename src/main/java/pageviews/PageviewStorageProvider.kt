/*
 * Provides the pageview storage. StorageFactory builds it from the injected context, the default
 * storage config and the storage options of the current messaging settings.
 */
package pageviews

import storage.StorageConfig
import storage.StorageFactory
import android.content.Context
import app.di10.DependencyProvider
import settings.MessagingSettings
import javax.inject.Provider

class PageviewStorageProvider(
  private val moduleFactory: ModuleFactory,
  private val contextProvider: Provider<Context>,
  private val settingsProvider: Provider<MessagingSettings>
) : DependencyProvider {
  /**
   * Each call reads both providers again and builds new storage under the name pageviews. The
   * result is typed Any, so callers must cast it.
   */
  override fun get(): Any {
    val context = contextProvider.get()
    val storageConfig = StorageConfig.Default
    val settings = settingsProvider.get()

    // Create the pageview storage with the default config
    return StorageFactory.create(
      "pageviews",
      context,
      storageConfig,
      settings.storageOptions,
    )
  }
}
