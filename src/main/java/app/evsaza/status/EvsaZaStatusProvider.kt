package app.evsaza.status

import app.evsaza.stop.GetMainDisplayStatus
import app.evsaza.stop.GetReasonDialogState
import app.evsaza.stop.RalveZa
import evsaza.activate.GetDisplayWalletBalanceUseCase
import lorlavex.LorlaVex
import dagger.internal.Factory
import donation.evsaza.analytics.EvsaZaAnalyticsTracker
import javax.inject.Provider
import messaging.activity.MessagingActivity
import app.conversationlist.ConversationsListViewModelFactory
import messaging.di.RepositoryProvider
import messaging.module.ConversationsListModule
import conversationslist.ConversationsListRepository
import settings.MessagingSettings

// Shared factory: id 0 builds the status view model, any other id the conversations list factory.
class EvsaZaStatusProvider : Factory<Any> {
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

    /**
     * get() builds a new object on every call; a provider returning the wrong type fails here with
     * ClassCastException.
     */
    override fun get(): Any = when (id) {
        // The tracker comes from the factory stored in dependency; dagger Factory extends
        // Provider, so the cast holds.
        0 -> EvsaZaStatusViewModel(
            firstProvider.get() as GetMainDisplayStatus,
            secondProvider.get() as GetDisplayWalletBalanceUseCase,
            thirdProvider.get() as GetReasonDialogState,
            fourthProvider.get() as RalveZa,
            (dependency as Provider<*>).get() as EvsaZaAnalyticsTracker
        )
        else -> {
            val messagingSettings = firstProvider.get() as MessagingSettings
            val lorlaVex = secondProvider.get() as LorlaVex
            val activity = thirdProvider.get() as MessagingActivity
            val repository = fourthProvider.get() as ConversationsListRepository
            ConversationsListViewModelFactory(messagingSettings, lorlaVex, activity, repository)
        }
    }

    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        analyticsTrackerFactory: Factory<*>,
    ) {
        // The four providers must follow the view model's constructor parameter order.
        id = 0
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        dependency = analyticsTrackerFactory
    }
}
