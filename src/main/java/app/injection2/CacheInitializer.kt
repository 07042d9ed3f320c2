/*
 * Builds the referral part of the app graph when invoked. It reads four component holders and
 * wraps their providers. It then wires shared preferences and Retrofit through a local and a
 * remote data source into one repository, and that repository into the referral interactor
 * providers stored on the AppGraph. The local data source and the repository are wrapped in
 * DoubleCheck, so each is created on its first get and reused after that. Every interactor
 * provider builds a new interactor on each get, so nothing beyond the component reads happens
 * until a provider is asked for.
 */
package app.injection2

import android.content.SharedPreferences
import app.component.NetworkComponentHolder
import app.core.di.CoreComponentHolder
import app.di14.ContainerHolder
import app.help.network.HelpNetworkComponentHolder as HelpComponentHolder
import app.referral.ReferralLocalDataSourceImpl
import app.referral.api.ReferralApi
import app.referral.interactor.BookReferralInteractor
import app.referral.interactor.CheckIsReferralCodeAvailable
import app.referral.interactor.GetReferralByCode
import app.referral.interactor.GetReferralInputCodeState
import app.referral.interactor.GetReferralSectionState
import app.referral.interactor.GetReferralSuccessContent
import app.referral.interactor.GetReferralVerifyPhoneState
import app.referral.interactor.SubmitBookReferral
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import donation.repository.DonationRepository
import kotlinx.coroutines.CoroutineDispatcher
import referral.ReferralRepositoryImpl
import referral.remote.ReferralRemoteDataSourceImpl
import retrofit2.Retrofit

object CacheInitializer : () -> AppGraph {
    override fun invoke(): AppGraph {
        val cacheComponent = HelpComponentHolder.cacheComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val sharedComponent = ContainerHolder.getContainer()
        val networkComponent = NetworkComponentHolder.networkComponent

        val appGraph = AppGraph()
        val preferencesProvider = AppGraph.PreferencesProvider(cacheComponent)
        val retrofitProvider = AppGraph.ServiceProvider(networkComponent)
        appGraph.authProvider = AppGraph.AuthProvider(sharedComponent)
        appGraph.timeProvider = AppGraph.ApiClientProvider(coreComponent)
        // authProvider and timeProvider are stored on appGraph first and read back inside these
        // lambdas, so the casts to DonationRepository and CoroutineDispatcher only run, and can
        // only fail, when a dependent interactor is built.
        val donationRepository = Provider { appGraph.authProvider.get() as DonationRepository }
        val ioDispatcher = Provider { appGraph.timeProvider.get() as CoroutineDispatcher }

        val localSource: Provider<ReferralLocalDataSourceImpl> =
            Provider { ReferralLocalDataSourceImpl(preferencesProvider.get() as SharedPreferences) }
        // DoubleCheck memoizes the local source, so the repository and every interactor share one
        // ReferralLocalDataSourceImpl per graph.
        appGraph.referralLocalDataSourceImplProvider = DoubleCheck.provider<ReferralLocalDataSourceImpl>(localSource)
        appGraph.referralLocalDataSourceProvider = Provider { appGraph.referralLocalDataSourceImplProvider.get() }
        val repositoryImpl: Provider<ReferralRepositoryImpl> = Provider {
            // The Retrofit service and the remote data source are built inside the memoized
            // repository lambda, so ReferralApi is created once, on the first repository request.
            val api = (retrofitProvider.get() as Retrofit).create(ReferralApi::class.java)
            ReferralRepositoryImpl(ReferralRemoteDataSourceImpl(api), appGraph.referralLocalDataSourceProvider.get())
        }
        appGraph.referralRepositoryImplProvider = DoubleCheck.provider<ReferralRepositoryImpl>(repositoryImpl)
        val repository = appGraph.referralRepositoryImplProvider

        // These providers are unscoped: every get builds a new interactor, but all of them share
        // the single repository held by referralRepositoryImplProvider.
        appGraph.checkIsReferralCodeAvailableProvider = Provider { CheckIsReferralCodeAvailable(repository.get(), ioDispatcher.get()) }
        appGraph.bookReferralInteractorProvider = Provider { BookReferralInteractor(repository.get()) }
        appGraph.getReferralVerifyPhoneStateProvider = Provider { GetReferralVerifyPhoneState(repository.get()) }
        appGraph.submitBookReferralProvider = Provider { SubmitBookReferral(repository.get()) }
        appGraph.getReferralInputCodeStateProvider = Provider { GetReferralInputCodeState(repository.get(), donationRepository.get()) }
        appGraph.getReferralByCodeProvider = Provider { GetReferralByCode(repository.get()) }
        appGraph.getReferralSuccessContentProvider = Provider { GetReferralSuccessContent(repository.get(), ioDispatcher.get()) }
        appGraph.getReferralSectionStateProvider = Provider { GetReferralSectionState(repository.get(), donationRepository.get()) }
        return appGraph
    }
}
