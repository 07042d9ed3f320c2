package inbox.di

import app.clock2.TimeProvider
import app.common.provider.ServiceRegistry
import app.common.resource.StringResources
import app.di5.CoreComponent
import app.sync.InboxRepositoryImpl
import app.sync.SyncRepository
import inbox.interactor.ClearInbox
import inbox.interactor.InboxStatusCheck
import inbox.interactor.ListInboxes
import inbox.interactor.LoadInboxPage
import inbox.interactor.ReadOneInbox
import inbox.interactor.UpdateLastSeen

/**
 * The inbox feature's bindings: the repository that the inbox use cases read through, and the
 * core graph's string resources that the repository reports errors with.
 */
class InboxModule(
    private val repository: SyncRepository,
    private val timeProvider: TimeProvider,
) {
    fun provideInboxRepository(inboxRepository: InboxRepositoryImpl): SyncRepository = inboxRepository

    /*
     * The inbox use cases over the repository: the status check is the read-all check, and
     * ReadOneInbox reads one campaign's news.
     */
    fun provideLoadInboxPage() = LoadInboxPage(repository)

    fun provideListInboxes() = ListInboxes(repository)

    fun provideInboxStatusCheck() = InboxStatusCheck(repository)

    fun provideClearInbox() = ClearInbox(repository)

    fun provideReadOneInbox() = ReadOneInbox(repository)

    fun provideUpdateLastSeen() = UpdateLastSeen(repository, timeProvider)

    class StringResourcesProvider(
        private val coreComponent: CoreComponent
    ) : javax.inject.Provider<StringResources> {
        override fun get(): StringResources = coreComponent.getStringResources()
    }

    companion object {
        /** The module that the app registers; looked up once, and a missing one throws at the cast. */
        val inboxModule: Lazy<InboxModule> = lazy {
            ServiceRegistry.findService(InboxModule::class.java)?.get() as InboxModule
        }
    }
}
