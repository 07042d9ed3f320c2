/*
 * Maps a numeric id to one construction recipe. get() takes a value from the single wrapped
 * provider, casts it to the type that recipe needs, and returns a new object built around it. Each
 * call to get() asks the provider again and builds a fresh object, so nothing is cached here. If
 * the provider's value does not match the cast for the id, get() throws ClassCastException. Any id
 * other than 0 through 7 falls to the last branch.
 */
package app.analytics.share

import analytics4.EventSink
import androidx.lifecycle.ViewModel
import app.auth.interactor.SubmitOtpInteractor
import app.account.AccountViewModelFactory
import app.campaign.patient.CampaignPatientDataViewModel
import app.campaign.repository.CampaignRepository
import app.common.util.CommonUtils
import javax.inject.Provider
import app.di10.DependencyProvider
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import evsaza.repository.ScheduleRepository
import evsaza.usecase.CancelScheduleUseCase
import campaign.interactor.ClosedParamsUseCase
import norvira.PatientDataItemMapper
import insurance.data.InsuranceRemoteDataSourceImpl
import session.analytics.SetPasswordTracker
import user.usecase.SaveUserIdAction

// Builds the dependency selected by id from the value of the wrapped provider.
class ProviderFactory(
    private val provider: Provider<*>,
    private val id: Int
) : DependencyProvider<Any?> {
    override fun get(): Any? {
        // Ids 0 and 6 both expect an EventSink but build different trackers, so the id alone picks
        // the product.
        return when (this.id) {
            0 -> {
                val factoryResult = this.provider.get() as EventSink
                CleverTapEventTracker(factoryResult)
            }

            1 -> {
                val factoryResult = this.provider.get() as CampaignRepository
                ClosedParamsUseCase(factoryResult)
            }

            2 -> {
                val factoryResult = this.provider.get() as PaymentRepository
                SaveUserIdAction(factoryResult)
            }

            3 -> {
                val factoryResult = this.provider.get() as AuthenticationRepository
                SubmitOtpInteractor(factoryResult)
            }

            4 -> {
                val factoryResult =
                    this.provider.get() as PatientDataItemMapper

                CampaignPatientDataViewModel(factoryResult)
            }

            5 -> {
                // Generic erasure means only the Map type itself is checked here; wrong key or
                // value types surface only when entries are used.
                val factoryResult =
                    this.provider.get() as Map<Class<out ViewModel>, Provider<ViewModel>>

                AccountViewModelFactory(factoryResult)
            }

            6 -> {
                val factoryResult = this.provider.get() as EventSink

                SetPasswordTracker(factoryResult)
            }

            7 -> {
                val factoryResult =
                    this.provider.get() as InsuranceRemoteDataSourceImpl

                // Case 7 passes the provider's value to the non-null check and returns that same
                // instance rather than wrapping it.
                CommonUtils.checkNonNullProvidesReturn(factoryResult)
                factoryResult
            }

            else -> {
                // Reached for any id not listed, including negatives; for example, id 8 or -1
                // builds a CancelScheduleUseCase.
                val factoryResult =
                    this.provider.get() as ScheduleRepository

                CancelScheduleUseCase(factoryResult)
            }
        }
    }
}
