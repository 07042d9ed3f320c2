package inbox.di

import app.common.resource.StringResources
import app.di5.CoreComponent
import app.sync.InboxRepositoryImpl
import app.sync.SyncRepository

/**
 * The inbox feature's bindings: the repository that the inbox use cases read through, and the
 * core graph's string resources that the repository reports errors with.
 */
class InboxModule {
    fun provideInboxRepository(inboxRepository: InboxRepositoryImpl): SyncRepository = inboxRepository

    class StringResourcesProvider(
        private val coreComponent: CoreComponent
    ) : javax.inject.Provider<StringResources> {
        override fun get(): StringResources = coreComponent.getStringResources()
    }
}
