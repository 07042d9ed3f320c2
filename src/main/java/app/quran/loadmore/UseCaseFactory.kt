package app.quran.loadmore

import app.campaign.api.SearchApi
import app.campaign.module.CampaignServiceModule
import app.campaign.component.CampaignComponent
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import app.feature.registry.FeatureProviderRegistry
import app.quran.repository.QuranRepository
import retrofit2.Retrofit

/**
 * Shared factory: kind 0 builds [GetInitialDisplay], any other kind creates the [SearchApi] service.
 */
class UseCaseFactory private constructor(kind: Int, provider: Provider<*>, dependency: Any) : Factory<Any> {

    private val dependency: Any = dependency

    private val kind: Int = kind

    private val provider: Provider<*> = provider

    /**
     * Kind 1: provider supplies the Retrofit instance. campaignServiceModule is stored but never
     * read in get().
     */
    constructor(campaignServiceModule: CampaignServiceModule, altRetrofitProvider: CampaignComponent.AltRetrofitProvider) : this(1, altRetrofitProvider, campaignServiceModule)

    /**
     * Kind 0: profileProvider must supply a QuranRepository, and configProvider must
     * be a Provider of a CoroutineDispatcher. Otherwise the casts in get() throw.
     */
    constructor(profileProvider: FeatureProviderRegistry.ProfileProvider, configProvider: FeatureProviderRegistry.ConfigProvider) : this(0, profileProvider, configProvider)

    override fun get(): Any
    {
        if (this.kind != 0) {
            val retrofit = this.provider.get() as Retrofit
            val searchApi: SearchApi = retrofit.create(SearchApi::class.java)
            // Throws if create returned null, rather than passing null on.
            Preconditions.checkNotNullFromProvides(searchApi)
            return searchApi
        }
        val repository = this.provider.get() as QuranRepository
        val ioDispatcher = (this.dependency as Provider<*>).get() as CoroutineDispatcher
        // Each call builds a new GetInitialDisplay.
        return GetInitialDisplay(repository, ioDispatcher)
    }
}
