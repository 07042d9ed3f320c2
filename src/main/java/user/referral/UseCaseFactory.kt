package user.referral

import dagger.internal.Preconditions
import donation.repository.DonationRepository
import javax.inject.Provider
import app.di10.DependencyProvider
import app.user.repository.AuthenticationRepository
import donation3.GetDonationHighlights
import remote.ZakatRepositoryImpl

/**
 * Provides the dependency selected by [switchId], built from [source].
 */
class UseCaseFactory(private val source: Any, private val switchId: Int) : DependencyProvider<Any> {

    /**
     * source must suit switchId: a Provider for 0 to 2 (any other switchId throws AssertionError). A
     * source that is not of that type throws ClassCastException.
     */
    override fun get(): Any = when (switchId) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val repository = (source as Provider<AuthenticationRepository>).get()
            VerifyReferralOtpUseCase(repository)
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val zakatRepositoryImpl = (source as Provider<ZakatRepositoryImpl>).get()
            // Stops a null repository from being handed to callers.
            Preconditions.checkNotNullFromProvides(zakatRepositoryImpl)
            zakatRepositoryImpl
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val repository = (source as Provider<DonationRepository>).get()
            GetDonationHighlights(repository)
        }
        // Another version's last switchId (a ConfigModule's loginViewModel) stands in
        // OtherVersionUseCaseFactoryBranches.kt; nothing builds this factory with it.
        else -> throw AssertionError(switchId)
    }
}
