/*
 * Single provider class that serves five bindings, with index choosing what get() builds from the
 * two stored dependencies. The three-argument constructor takes two providers and an explicit
 * index. The two-argument constructor fixes index 4 and stores its arguments in swapped order.
 * Branches 0 to 3 pull fresh values from both providers and construct a new object on every get()
 * call. The last branch returns the provided data source itself after a null check.
 */
package search.analytics

import kotlinx.coroutines.CoroutineDispatcher
import referral.remote.ReferralRemoteDataSourceImpl
import javax.inject.Provider
import app.di10.DependencyProvider
import app.user.repository.PaymentRepository
import analytics4.EventSink
import analytics.events2.WalletAnalyticsTracker
import dagger.internal.Preconditions
import donation.repository.DonationRepository
import donation3.GetUserDonationSummary
import otp.remote.OtpRemoteDataSource
import personalization.domain.CancelZakat

class SwitchingProviderFactory<T> : DependencyProvider<T> {

    /**
     * Fixed at construction; values 0 to 3 pick a specific branch, and every other value,
     * including 4, reaches the else branch.
     */
    val index: Int
    val firstDependency: Provider<*>
    /**
     * This is a Provider for indices 0 to 3 and the TypeExpander for index 4.
     */
    val secondDependency: Any

    /**
     * The caller must match index to the providers' actual types, because get() casts without
     * checking which pair was supplied.
     */
    constructor(firstDependency: Provider<*>, secondDependency: Provider<*>, index: Int) {
        this.index = index
        this.firstDependency = firstDependency
        this.secondDependency = secondDependency
    }

    /**
     * The parameter order is the reverse of the stored fields: provider becomes firstDependency
     * and typeExpander becomes secondDependency.
     */
    constructor(typeExpander: Any, provider: Provider<*>) {
        this.index = 4
        this.firstDependency = provider
        this.secondDependency = typeExpander
    }

    // Builds the dependency selected by index.
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // The whole when result is cast to T without a check, so a mismatched index shows up as a
        // ClassCastException where the caller uses the value.
        return (when (index) {
            0 -> {
                val analyticsTracker = firstDependency.get() as EventSink
                // The secondDependency field is declared Any, so it must be cast back to Provider
                // before get().
                val crashAnalytics = (secondDependency as Provider<*>).get() as EventSink
                SearchAnalyticsTracker(
                    cleverTapAnalytics = analyticsTracker,
                    crashAnalytics = crashAnalytics,
                )
            }
            1 -> {
                val emitter = firstDependency.get() as EventSink
                val preferenceStorage = (secondDependency as Provider<*>).get() as PaymentRepository
                WalletAnalyticsTracker(
                    cleverTapAnalytics = emitter,
                    userRepository = preferenceStorage,
                )
            }
            2 -> {
                // Generic casts on Provider are unchecked, so a wrong provider fails only when its
                // value is used.
                val donationRepository: DonationRepository = (firstDependency as Provider<DonationRepository>).get()
                val dispatcher = (secondDependency as Provider<CoroutineDispatcher>).get()
                GetUserDonationSummary(donationRepository, dispatcher)
            }
            3 -> {
                val remoteDataSource = (firstDependency as Provider<OtpRemoteDataSource>).get()
                val ioDispatcher = (secondDependency as Provider<CoroutineDispatcher>).get()
                CancelZakat(remoteDataSource, ioDispatcher)
            }
            else -> {
                val remoteDataSource = (firstDependency as Provider<ReferralRemoteDataSourceImpl>).get()
                // Dagger's check throws NullPointerException if the provider yielded null, before
                // that null can be injected.
                Preconditions.checkNotNullFromProvides(remoteDataSource)
                remoteDataSource
            }
        }) as T
    }
}
