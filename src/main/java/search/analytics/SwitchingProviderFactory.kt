package search.analytics

import Hq.H_2
import referral.remote.ReferralRemoteDataSourceImpl
import app.injection2.TypeExpander
import To.a_2
import app.inbox.cache.ReferralRemoteDataSourceProvider
import app.user.repository.PaymentRepository
import analytics4.EventSink
import analytics.events2.WalletAnalyticsTracker
import app.common.util.d_2
import donation.repository.DonationRepository
import donation3.GetUserDonationSummary
import app.di10.e_2
import otp.remote.OtpRemoteDataSource
import personalization.domain.CancelZakat

/**
 * One provider class for five dependencies. The index picks which one each get() builds.
 */
class SwitchingProviderFactory : e_2 {

    val index: Int
    val firstDependency: a_2<*>
    /**
     * This is an a_2 for indices 0 to 3 and the TypeExpander for index 4.
     */
    val secondDependency: Any

    constructor(firstDependency: a_2<*>, secondDependency: a_2<*>, index: Int) {
        this.index = index
        this.firstDependency = firstDependency
        this.secondDependency = secondDependency
    }

    /**
     * Always uses index 4. The TypeExpander is stored but never read by get().
     */
    constructor(typeExpander: TypeExpander, provider: ReferralRemoteDataSourceProvider) {
        this.index = 4
        this.firstDependency = provider
        this.secondDependency = typeExpander
    }

    // Builds the dependency selected by index.
    override fun get(): Any {
        // Any index other than 0 to 3 goes to the else branch.
        return when (index) {
            0 -> {
                val analyticsTracker = firstDependency.get() as EventSink
                val crashAnalytics = (secondDependency as a_2<*>).get() as EventSink
                SearchAnalyticsTracker(
                    cleverTapAnalytics = analyticsTracker,
                    crashAnalytics = crashAnalytics,
                )
            }
            1 -> {
                val emitter = firstDependency.get() as EventSink
                val preferenceStorage = (secondDependency as a_2<*>).get() as PaymentRepository
                WalletAnalyticsTracker(
                    cleverTapAnalytics = emitter,
                    preferenceStorage = preferenceStorage,
                )
            }
            2 -> {
                val donationRepository: DonationRepository = (firstDependency as a_2<DonationRepository>).get()
                val dispatcher = (secondDependency as a_2<H_2>).get()
                GetUserDonationSummary(donationRepository, dispatcher)
            }
            3 -> {
                val remoteDataSource = (firstDependency as a_2<OtpRemoteDataSource>).get()
                val ioDispatcher = (secondDependency as a_2<H_2>).get()
                CancelZakat(remoteDataSource, ioDispatcher)
            }
            else -> {
                val remoteDataSource = (firstDependency as a_2<ReferralRemoteDataSourceImpl>).get()
                // Called on every get() before the data source is returned.
                d_2.e(remoteDataSource)
                remoteDataSource
            }
        }
    }
}
