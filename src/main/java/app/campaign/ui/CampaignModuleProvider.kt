package app.campaign.ui

import android.content.Context
import app.campaign.data.CampaignRepository
import app.campaign.data.InitiativeRepository
import app.campaign.data.SupporterRepository
import app.campaign.domain.SupportersUseCase
import app.core.AnalyticsTracker
import com.alvitec.android.campaign.initiative.InitiativeViewModel
import com.alvitec.android.campaign.initiative.supporters.SupportersViewModel

/**
 * kind selects what get() builds: 0 an InitiativeViewModel, 1 a SupportersViewModel, any other
 * value the messaging object. Every call asks the providers again.
 */
class CampaignModuleProvider : dagger.internal.Provider<Any> {
    @JvmField
    val kind: Int

    @JvmField
    val dispatcherOrContextProvider: javax.inject.Provider<*>

    @JvmField
    val repositoryOrStorageTypeProvider: javax.inject.Provider<*>

    @JvmField
    val repositoryOrSettingsProvider: javax.inject.Provider<*>

    // A provider for kinds 0 and 1, the module instance for kind 2
    @JvmField
    val trackerProviderOrModule: Any

    /**
     * kind is stored as passed, so any value but 0 or 1 leads get() into the messaging branch.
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
     * Always kind 2. The module is kept in trackerProviderOrModule in place of a tracker provider.
     */
    constructor(
        module: ot.a_2,
        contextProvider: javax.inject.Provider<*>,
        storageTypeProvider: dagger.internal.Provider<*>,
        messagingSettingsProvider: javax.inject.Provider<*>,
    ) {
        this.kind = 2
        this.trackerProviderOrModule = module
        this.dispatcherOrContextProvider = contextProvider
        this.repositoryOrStorageTypeProvider = storageTypeProvider
        this.repositoryOrSettingsProvider = messagingSettingsProvider
    }

    /**
     * The casts are checked against each class, so providers passed in the wrong order throw
     * ClassCastException here, not at construction.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                InitiativeViewModel(
                    dispatcherOrContextProvider.get() as kotlinx.coroutines.CoroutineDispatcher,
                    repositoryOrStorageTypeProvider.get() as InitiativeRepository,
                    repositoryOrSettingsProvider.get() as CampaignRepository,
                    (trackerProviderOrModule as javax.inject.Provider<*>).get() as AnalyticsTracker,
                )
            }
            1 -> {
                SupportersViewModel(
                    dispatcherOrContextProvider.get() as kotlinx.coroutines.CoroutineDispatcher,
                    repositoryOrStorageTypeProvider.get() as SupportersUseCase,
                    repositoryOrSettingsProvider.get() as SupporterRepository,
                    (trackerProviderOrModule as javax.inject.Provider<*>).get() as AnalyticsTracker,
                )
            }
            else -> {
                val context = dispatcherOrContextProvider.get() as Context
                val storageType = repositoryOrStorageTypeProvider.get() as Dt.e_2
                val messagingSettings = repositoryOrSettingsProvider.get() as fs.c_2
                // Only checks that the stored value is the module, and throws ClassCastException
                // if it is not.
                trackerProviderOrModule as ot.a_2
                Dt.d_2.a(
                    "zendesk.messaging.android.internal.conversationslistscreen",
                    context,
                    storageType,
                    messagingSettings.a,
                )
            }
        }
    }
}
