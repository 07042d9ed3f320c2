/*
 * Builds one of seven dependencies, chosen by index, from the value of a single wrapped provider.
 * Each index casts the provider's value to the type that index needs, so a wrong pairing of
 * provider and index fails with a ClassCastException on get(). Nothing is cached, so every call
 * builds a new object.
 */
package app.donation.streak

import analytics4.EventSink
import app.campaign.repository.CampaignRepository
import app.otp.repository.AccountRepository
import app.wallet.WithdrawWallet
import campaign.interactor.GetCampaignFundraiser
import com.alvitec.android.wallet.service.data.source.remote.DhuwitWalletService
import home.reward.HomeDataProperties
import home.usecase.SetHomeStartFlag
import messaging.persistence.JsonPersistenceStorage
import otp.remote.OtpRemoteDataSource
import personalization.domain.CalculateZakat
import retrofit2.Retrofit
import kotlinx.serialization.json.Json
import serialization.di.JsonFormatFactory

/**
 * Index values 0 to 5 each pick their own branch, and any other value, including negatives, builds
 * CalculateZakat.
 */
class ServiceProvider(val provider: javax.inject.Provider<*>, val index: Int) : dagger.internal.Provider<Any> {

    /**
     * The no-argument form uses index 4, so its provider must yield a Json.
     */
    constructor() : this(JsonFormatFactory.InstanceHolder.INSTANCE, 4)

    /**
     * Example: with index 3, the provider's value is cast to AccountRepository and wrapped in a
     * new WithdrawWallet on each call.
     */
    override fun get(): Any {
        return when (index) {
            0 -> {
                DonationStatusTracker(provider.get() as EventSink)
            }
            1 -> {
                GetCampaignFundraiser(provider.get() as CampaignRepository)
            }
            2 -> {
                // This is a Retrofit provider
                val retrofit = provider.get() as Retrofit
                val service = retrofit.create(DhuwitWalletService::class.java)
                // This throws if retrofit.create returned null, so the caller never receives a
                // null service.
                dagger.internal.Preconditions.checkNotNullFromProvides(service)
                service
            }
            3 -> {
                WithdrawWallet(provider.get() as AccountRepository)
            }
            4 -> {
                JsonPersistenceStorage(provider.get() as Json)
            }
            5 -> {
                SetHomeStartFlag(provider.get() as HomeDataProperties)
            }
            else -> {
                CalculateZakat(provider.get() as OtpRemoteDataSource)
            }
        }
    }
}
