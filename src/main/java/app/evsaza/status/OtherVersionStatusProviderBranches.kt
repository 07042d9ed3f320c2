package app.evsaza.status

// Left out of the build (README): the conversations-list branch of the shared factory
// [EvsaZaStatusProvider] of another version (its Zendesk MessagingActivity, RepositoryProvider and
// ConversationsListModule are not in the tree); nothing builds the factory with it. The lines stand
// here unchanged.
import app.conversationlist.ConversationsListViewModelFactory
import conversationslist.ConversationsListRepository
import javax.inject.Provider
import lorlavex.LorlaVex
import messaging.activity.MessagingActivity
import messaging.di.RepositoryProvider
import messaging.module.ConversationsListModule
import settings.MessagingSettings

internal class OtherVersionStatusProviderBranches {
    private val id: Int
    private val dependency: Any
    private val firstProvider: Provider<*>
    private val secondProvider: Provider<*>
    private val thirdProvider: Provider<*>
    private val fourthProvider: Provider<*>

    constructor(
        module: ConversationsListModule,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        repositoryProvider: RepositoryProvider,
    ) {
        // Any id other than 0 selects the conversations list branch in get().
        id = 1
        dependency = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        // The repository provider fills the fourth slot, read back as ConversationsListRepository.
        this.fourthProvider = repositoryProvider
    }

    fun get(): Any = when (id) {
        else -> {
            val messagingSettings = firstProvider.get() as MessagingSettings
            val lorlaVex = secondProvider.get() as LorlaVex
            val activity = thirdProvider.get() as MessagingActivity
            val repository = fourthProvider.get() as ConversationsListRepository
            ConversationsListViewModelFactory(messagingSettings, lorlaVex, activity, repository)
        }
    }
}
