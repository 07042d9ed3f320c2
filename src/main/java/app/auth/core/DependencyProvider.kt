/*
 * Turns one injected provider into one of seven objects, chosen by id. Each branch casts
 * dependency to a javax.inject.Provider, reads its value, and casts that value to the type the id
 * needs. It then wraps the value in a validator, use case, interceptor or network service. Whoever
 * builds this class fixes which id goes with which dependency. A mismatch shows up only when get
 * runs, as a ClassCastException. get builds a new object on every call and keeps nothing between
 * calls.
 */
package app.auth.core

import android.content.Context
import app.common.resource.StringResources
import app.insurance.repository.InsuranceRepository
import app.search.domain.RemoteDataSource
import com.alvitec.android.personalization.service.data.PersonalizationService
import factory.RemoteConfigSources as RemoteConfigSource
import di.factories.VerifyPhone
import dagger.internal.Preconditions as ProvisionChecks
import donation3.GetTippingConfig
import app.di10.DependencyProvider as InstanceFactory
import insurance.usecase.membership.FetchMembershipStatusUseCase
import network.interceptors.ConnectivityInterceptor
import payment.gopay.LinkOrVerifyGoPayUseCase
import payment.repository.ReferralDataSource as PaymentRepository
import retrofit2.Retrofit
import search.usecase.GetSearchHistory
import javax.inject.Provider as InstanceSource

// Builds the instance selected by id from the given dependency.
class DependencyProvider(
    @JvmField val dependency: Any,
    @JvmField val id: Int,
) : InstanceFactory<Any> {

    /**
     * Valid ids are 0 through 6. Any other id reaches the else branch and throws an AssertionError
     * carrying that id, so a provider built with 7 fails on its first get instead of returning a
     * default.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                val resourceProvider = (dependency as InstanceSource<*>).get() as StringResources
                StrongPasswordValidator(resourceProvider)
            }
            1 -> {
                val repository = (dependency as InstanceSource<*>).get() as PaymentRepository
                // The repository is wrapped twice: first in VerifyPhone, then that VerifyPhone is
                // passed into the GoPay use case.
                LinkOrVerifyGoPayUseCase(VerifyPhone(repository))
            }
            2 -> {
                val context = (dependency as InstanceSource<*>).get() as Context
                ConnectivityInterceptor(context)
            }
            3 -> {
                val repository = (dependency as InstanceSource<*>).get() as InsuranceRepository
                FetchMembershipStatusUseCase(repository)
            }
            4 -> {
                val dataSource = (dependency as InstanceSource<*>).get() as RemoteDataSource
                GetSearchHistory(dataSource)
            }
            5 -> {
                val remoteConfig = (dependency as InstanceSource<*>).get() as RemoteConfigSource
                GetTippingConfig(remoteConfig)
            }
            6 -> {
                val retrofit = (dependency as InstanceSource<*>).get() as Retrofit
                // Retrofit builds the service from the interface, and the provides null check runs on it
                // before it is returned.
                val service: PersonalizationService = retrofit.create(PersonalizationService::class.java)
                ProvisionChecks.checkNotNullFromProvides(service)
                service
            }
            // Another version's last id (a VerifyPhone over a config source) stands in
            // OtherVersionDependencyProviderBranches.kt; nothing builds this provider with it.
            else -> throw AssertionError(id)
        }
    }
}
