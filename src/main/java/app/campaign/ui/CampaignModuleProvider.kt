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
class CampaignModuleProvider : ko.e_2<Any> {
    @JvmField
    val kind: Int

    @JvmField
    val dispatcherOrContextProvider: To.a_2<*>

    @JvmField
    val repositoryOrStorageTypeProvider: To.a_2<*>

    @JvmField
    val repositoryOrSettingsProvider: To.a_2<*>

    // A provider for kinds 0 and 1, the module instance for kind 2
    @JvmField
    val trackerProviderOrModule: Any

    /**
     * kind is stored as passed, so any value but 0 or 1 leads get() into the messaging branch.
     */
    constructor(
        dispatcherOrContextProvider: To.a_2<*>,
        repositoryOrStorageTypeProvider: To.a_2<*>,
        repositoryOrSettingsProvider: To.a_2<*>,
        trackerProvider: To.a_2<*>,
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
        contextProvider: To.a_2<*>,
        storageTypeProvider: ko.e_2<*>,
        messagingSettingsProvider: To.a_2<*>,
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
                    dispatcherOrContextProvider.get() as Hq.H_2,
                    repositoryOrStorageTypeProvider.get() as InitiativeRepository,
                    repositoryOrSettingsProvider.get() as CampaignRepository,
                    (trackerProviderOrModule as To.a_2<*>).get() as AnalyticsTracker,
                )
            }
            1 -> {
                SupportersViewModel(
                    dispatcherOrContextProvider.get() as Hq.H_2,
                    repositoryOrStorageTypeProvider.get() as SupportersUseCase,
                    repositoryOrSettingsProvider.get() as SupporterRepository,
                    (trackerProviderOrModule as To.a_2<*>).get() as AnalyticsTracker,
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
