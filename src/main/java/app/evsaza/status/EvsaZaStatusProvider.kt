package app.evsaza.status

import app.evsaza.stop.GetMainDisplayStatus
import app.evsaza.stop.GetReasonDialogState
import app.evsaza.stop.RalveZa
import evsaza.activate.GetDisplayWalletBalanceUseCase
import dagger.internal.Factory
import donation.evsaza.analytics.EvsaZaAnalyticsTracker
import javax.inject.Provider

// Shared factory: id 0 builds the status view model.
class EvsaZaStatusProvider : Factory<Any> {
    private val id: Int
    private val dependency: Any
    private val firstProvider: Provider<*>
    private val secondProvider: Provider<*>
    private val thirdProvider: Provider<*>
    private val fourthProvider: Provider<*>

    /**
     * get() builds a new object on every call; a provider returning the wrong type fails here with
     * ClassCastException.
     */
    // Id 0 is the only one this build makes; another version's conversations-list branch (any
    // other id) stands in OtherVersionStatusProviderBranches.kt.
    override fun get(): Any =
        // The tracker comes from the factory stored in dependency; dagger Factory extends
        // Provider, so the cast holds.
        EvsaZaStatusViewModel(
            firstProvider.get() as GetMainDisplayStatus,
            secondProvider.get() as GetDisplayWalletBalanceUseCase,
            thirdProvider.get() as GetReasonDialogState,
            fourthProvider.get() as RalveZa,
            (dependency as Provider<*>).get() as EvsaZaAnalyticsTracker
        )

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
