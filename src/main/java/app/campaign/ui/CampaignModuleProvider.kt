/*
 * A Dagger provider that builds one of two view models on each get() call, choosing by the kind
 * number fixed at construction. Each of the four stored javax.inject providers is asked for its
 * value only when get() runs. Its result is cast to the parameter type the chosen view model
 * expects, so the same slot feeds different types depending on kind. A provider that does not
 * match the given kind fails with a ClassCastException at get() time, not when this object is
 * built.
 */
package app.campaign.ui

import app.tracking.InitiativeEventTracker
import campaign.interactor.GuardedCampaignValue
import com.alvitec.android.campaign.initiative.InitiativeViewModel
import com.alvitec.android.campaign.initiative.supporters.SupportersViewModel
import norvira.GetInitiativeDetailViewModel
import norvira.InitiativePageLoader
import norvira.NewsImpactMapper

class CampaignModuleProvider : dagger.internal.Provider<Any> {
    @JvmField
    val kind: Int

    @JvmField
    val dispatcherOrContextProvider: javax.inject.Provider<*>

    @JvmField
    val repositoryOrStorageTypeProvider: javax.inject.Provider<*>

    @JvmField
    val repositoryOrSettingsProvider: javax.inject.Provider<*>

    /**
     * Typed Any but set only from a javax.inject.Provider in the constructor, so get() casts it
     * back before calling it.
     */
    @JvmField
    val trackerProviderOrModule: Any

    /**
     * kind 0 builds the initiative page's view model; any other kind builds the supporters one.
     */
    constructor(
        dispatcherOrContextProvider: javax.inject.Provider<*>,
        repositoryOrStorageTypeProvider: javax.inject.Provider<*>,
        repositoryOrSettingsProvider: javax.inject.Provider<*>,
        trackerProvider: javax.inject.Provider<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.dispatcherOrContextProvider = dispatcherOrContextProvider
        this.repositoryOrStorageTypeProvider = repositoryOrStorageTypeProvider
        this.repositoryOrSettingsProvider = repositoryOrSettingsProvider
        this.trackerProviderOrModule = trackerProvider
    }

    /**
     * A new view model is constructed on every call because nothing is cached here. The dispatcher
     * and tracker slots are cast to the same types in both branches; only the middle two slots
     * change type with kind.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                InitiativeViewModel(
                    dispatcherOrContextProvider.get() as kotlinx.coroutines.CoroutineDispatcher,
                    repositoryOrStorageTypeProvider.get() as InitiativePageLoader,
                    repositoryOrSettingsProvider.get() as GetInitiativeDetailViewModel,
                    (trackerProviderOrModule as javax.inject.Provider<*>).get() as InitiativeEventTracker,
                )
            }
            else -> {
                SupportersViewModel(
                    dispatcherOrContextProvider.get() as kotlinx.coroutines.CoroutineDispatcher,
                    repositoryOrStorageTypeProvider.get() as GuardedCampaignValue,
                    repositoryOrSettingsProvider.get() as NewsImpactMapper,
                    (trackerProviderOrModule as javax.inject.Provider<*>).get() as InitiativeEventTracker,
                )
            }
        }
    }
}
