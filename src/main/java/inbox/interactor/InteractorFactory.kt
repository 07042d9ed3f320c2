/*
 * A Dagger Factory that builds one of four objects chosen by an integer id, using the stored
 * provider and dependency as inputs. The three-argument constructor takes the id directly. The
 * two-argument constructor fixes the id at 3 and stores a module and a Retrofit provider. Each
 * get() call queries the providers again and constructs a new instance.
 */
package inbox.interactor

import app.campaign.api.CampaignApi
import app.campaign.component.CampaignComponent
import campaign.interactor.LoveCampaignUseCase
import app.campaign.module.CampaignServiceModule
import app.campaign.repository.CampaignRepository
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.sync.SyncRepository
import dagger.internal.Preconditions
import di.factories.GetFlags
import kotlinx.coroutines.CoroutineDispatcher
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import wallet.elmelin.GetElmeLinInactiveState

/**
 * Creates one of several interactors, chosen by [id].
 */
class InteractorFactory : Factory<Any> {

    val id: Int
    val provider: Provider<*>
    val dependency: Any

    constructor(provider: Provider<*>, dependencyProvider: Provider<*>, id: Int) {
        this.id = id
        this.provider = provider
        // Stores the Provider itself, not its value, so get() calls it again on each request for
        // ids 0 to 2.
        this.dependency = dependencyProvider
    }

    constructor(module: CampaignServiceModule, retrofitProvider: CampaignComponent.RetrofitProvider) {
        id = 3
        // For id 3 the module is stored here, but get() never reads it.
        dependency = module
        provider = retrofitProvider
    }

    /**
     * Any id other than 0, 1 or 2 takes the Retrofit branch, so such an id must be paired with a
     * Retrofit provider or the cast throws ClassCastException.
     */
    override fun get(): Any = when (id) {
        0 -> UpdateLastSeen(
            provider.get() as SyncRepository,
            (dependency as Provider<*>).get() as TimeProvider,
        )
        1 -> LoveCampaignUseCase(
            provider.get() as CampaignRepository,
            (dependency as Provider<*>).get() as CoroutineDispatcher,
        )
        2 -> GetElmeLinInactiveState(
            provider.get() as GetFlags,
            (dependency as Provider<*>).get() as StringResources,
        )
        else -> {
            val retrofit = provider.get() as Retrofit
            val campaignApi = retrofit.create(CampaignApi::class.java)
            // Throws Dagger's null-from-provides NullPointerException if the created service is
            // null.
            Preconditions.checkNotNullFromProvides(campaignApi)
            campaignApi
        }
    }
}
