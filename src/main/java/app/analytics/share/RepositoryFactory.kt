/*
 * Chooses one of eight construction recipes by id. Every branch but the last treats dependency as
 * a Provider, calls get() on it and wraps the cast result in a new tracker, use case or
 * interactor. The last branch instead treats dependency as AppDependencies and returns its
 * appVersion. An instance therefore works only if the runtime type of dependency matches what its
 * id's branch casts to; otherwise get() throws ClassCastException.
 */
package app.analytics.share

import analytics4.EventSink
import app.auth.interactor.VerifyLoginOtpInteractor
import app.campaign.repository.CampaignRepository
import app.common.util.CommonUtils
import javax.inject.Provider
import app.di10.DependencyProvider
import app.di5.AppDependencies
import app.insurance.repository.InsuranceRepositoryImpl
import app.user.repository.AuthenticationRepository
import evsaza.repository.ScheduleRepository
import evsaza.usecase.GetScheduleStatusUseCase
import campaign.interactor.ClosedParamsUseCase
import di.factories.GetFlags
import payment.repository.ReferralDataSource
import session.analytics.TrackReferralInteractionUseCase

// Builds the dependency selected by id; the last case reads the app version from the dependencies holder.
class RepositoryFactory(
    private val dependency: Any,
    private val id: Int
) : DependencyProvider<Any?> {
    override fun get(): Any? {
        // Ids 0 and 4 both take an EventSink: id 0 yields a ShareDoaTracker and id 4 a
        // TrackReferralInteractionUseCase.
        return when (this.id) {
            0 -> {
                val factoryResult =
                    (this.dependency as Provider<*>).get() as EventSink

                ShareDoaTracker(factoryResult)
            }

            1 -> {
                val factoryResult =
                    (this.dependency as Provider<*>).get() as ReferralDataSource

                GetFlags(factoryResult)
            }

            2 -> {
                val factoryResult =
                    (this.dependency as Provider<*>).get() as CampaignRepository

                ClosedParamsUseCase(factoryResult)
            }

            3 -> {
                val factoryResult =
                    (this.dependency as Provider<*>).get() as AuthenticationRepository

                VerifyLoginOtpInteractor(factoryResult)
            }

            4 -> {
                val factoryResult =
                    (this.dependency as Provider<*>).get() as EventSink

                TrackReferralInteractionUseCase(factoryResult)
            }

            5 -> {
                val factoryResult =
                    (this.dependency as Provider<*>).get() as InsuranceRepositoryImpl

                // The repository from the provider passes the non-null check and is returned as
                // is, not wrapped.
                CommonUtils.checkNonNullProvidesReturn(factoryResult)
                factoryResult
            }

            6 -> {
                val factoryResult =
                    (this.dependency as Provider<*>).get() as ScheduleRepository

                GetScheduleStatusUseCase(factoryResult)
            }

            else -> {
                // Any id outside 0..6 lands here, such as 7 or 99, so a Provider passed with such
                // an id fails this cast.
                val factoryResult =
                    (this.dependency as AppDependencies).appVersion

                CommonUtils.checkNonNullProvidesReturn(factoryResult)
                factoryResult
            }
        }
    }
}
