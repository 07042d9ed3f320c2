/*
 * Provides one of two objects, picked by which public constructor is used. The first hands out the
 * referral repository from the given provider. The second builds a CheckZakatEligibility from a
 * payment repository and an OTP remote data source, and both are fetched from their providers on
 * every call.
 */
package app.injection2

import app.common.util.CommonUtils
import referral.ReferralRepositoryImpl
import app.user.repository.PaymentRepository
import otp.remote.OtpRemoteDataSource
import personalization.domain.CheckZakatEligibility
import app.di10.DependencyProvider
import javax.inject.Provider

class RepositoryProvider private constructor(private val id: Int, private val provider: Provider<*>, private val dependency: Any) : DependencyProvider<Any> {
    /**
     * This constructor swaps argument order: the DependencyProvider becomes the provider and the
     * module (a TypeExpander in CacheInitializer) is kept as dependency.
     */
    constructor(module: Any, provider2: DependencyProvider<*>) : this(0, provider2, module)
    constructor(provider: Provider<*>, provider2: DependencyProvider<*>) : this(1, provider, provider2)

    override fun get(): Any {
        return when (id) {
            0 -> {
                val repository = provider.get() as ReferralRepositoryImpl
                CommonUtils.checkNonNullProvidesReturn(repository)
                repository
            }
            else -> {
                val paymentRepository = provider.get() as PaymentRepository
                // Only the second constructor stores a provider as dependency, so this cast holds
                // for id 1. A new CheckZakatEligibility is built on each get.
                val otpRemoteDataSource = (dependency as Provider<*>).get() as OtpRemoteDataSource
                CheckZakatEligibility(paymentRepository, otpRemoteDataSource)
            }
        }
    }
}
