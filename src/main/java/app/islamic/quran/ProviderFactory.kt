/*
 * Creates an object on demand from a source and an index, where the index picks which class to
 * build and how the source is cast. Indices 0 to 5 treat the source as a javax.inject Provider and
 * pass its get() result to one constructor, and any other index builds a PassThroughInterceptor.
 */
package app.islamic.quran

import javax.inject.Provider
import app.di.module.AppEnvironment
import app.di10.DependencyProvider
import app.network2.PassThroughInterceptor
import app.quran.repository.QuranRepository
import evsaza.repository.ScheduleRepository
import evsaza.usecase.UpdateScheduleUseCase
import app.insurance.repository.InsuranceRepository
import insurance.usecase.membership.PrivacyPolicyUseCase
import topup.TopUpWalletRemoteDataSource as WalletRepository
import wallet.elmelin.GetElmeLinStopReason
import donation3.GetDonationOverviewUseCase
import donation.repository.DonationRepository
import mimezo.interactor.GetMimezoBlockedUsers
import com.alvitec.android.mimezo.list.blockedusers.MimezoBlockedUsersViewModel

class ProviderFactory(private val source: Any, private val index: Int) : DependencyProvider<Any> {
    /**
     * Generic types are erased, so a Provider of the wrong type is only caught when its result
     * reaches the constructor, as a ClassCastException at call time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when (index) {
            0 -> GetLastReadStatus((source as Provider<QuranRepository>).get())
            1 -> MimezoBlockedUsersViewModel((source as Provider<GetMimezoBlockedUsers>).get())
            2 -> UpdateScheduleUseCase((source as Provider<ScheduleRepository>).get())
            3 -> PrivacyPolicyUseCase((source as Provider<InsuranceRepository>).get())
            4 -> GetElmeLinStopReason((source as Provider<WalletRepository>).get())
            5 -> GetDonationOverviewUseCase((source as Provider<DonationRepository>).get())
            else -> { (source as AppEnvironment).context; PassThroughInterceptor() }
        }
    }
}
