/*
 * Builds one of four campaign-related dependencies on demand, chosen by an integer id fixed at
 * construction. The three-argument constructor pairs two providers with an id. The two-argument
 * constructor fixes the id at 3, so get() takes the Retrofit branch. Each get() call resolves its
 * providers again and constructs a new instance, and nothing is cached between calls.
 */
package campaign.interactor

import app.campaign.module.CampaignServiceModule
import app.campaign.repository.CampaignRepository
import app.di10.DependencyProvider
import app.wallet.GetWalletSummary
import com.alvitec.android.campaign.service.data.CampaignService
import dagger.internal.Preconditions
import donation.repository.DonationRepository
import donation3.GetDonationDetailUseCase
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import wallet.elmelin.ElmeLinEntryStateImpl
import javax.inject.Provider

// id selects the dependency: 0 GetCampaignFlag, 1 ElmeLinEntryStateImpl, 2 GetDonationDetailUseCase, otherwise CampaignService
class CampaignDependencyProvider : DependencyProvider<Any> {
    private val id: Int
    private val firstProvider: Provider<*>
    /**
     * Typed Any because the second constructor stores a CampaignServiceModule here instead of a
     * provider; branches 0 to 2 cast it back to Provider.
     */
    private val secondProvider: Any

    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        id: Int
    ) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    constructor(
        campaignServiceModule: CampaignServiceModule,
        retrofitProvider: Provider<*>
    ) {
        id = 3
        secondProvider = campaignServiceModule
        firstProvider = retrofitProvider
    }

    /**
     * Provider results are cast unchecked in each branch, so a provider yielding the wrong type
     * fails with ClassCastException during this call, not at construction.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                val (campaignRepositoryProvider, dispatcherProvider)
                        = firstProvider to (secondProvider as Provider<*>)
                return GetCampaignFlag(
                    campaignRepositoryProvider.get() as CampaignRepository,
                    dispatcherProvider.get() as CoroutineDispatcher
                )
            }
            1 -> {
                val (elmeLinConfigurationProvider, dispatcherProvider)
                        = firstProvider to (secondProvider as Provider<*>)
                return ElmeLinEntryStateImpl(
                    elmeLinConfigurationProvider.get() as GetWalletSummary,
                    dispatcherProvider.get() as CoroutineDispatcher
                )
            }
            2 -> {
                val (donationRepositoryProvider, dispatcherProvider)
                        = firstProvider to (secondProvider as Provider<*>)
                return GetDonationDetailUseCase(
                    donationRepositoryProvider.get() as DonationRepository,
                    dispatcherProvider.get() as CoroutineDispatcher
                )
            }
            else -> {
                val retrofitProvider = firstProvider
                // Any id other than 0, 1 or 2 lands here. Retrofit.create builds the
                // CampaignService implementation, and Dagger's check throws if the result is null.
                val campaignService = (retrofitProvider.get() as Retrofit).create(CampaignService::class.java)
                Preconditions.checkNotNullFromProvides(campaignService)
                return campaignService
            }
        }
    }
}
