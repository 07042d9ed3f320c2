package app.injection2

import app.common.util.CommonUtils
import app.network.endpoint.EndpointUrlResolver
import app.network.adapter.Retrofit
import app.referral.api.ReferralApi
import core.util.Provider
import app.di10.DependencyProvider

/**
 * Id 0 builds ReferralApi from the provided Retrofit. Any other id returns the provided
 * EndpointUrlResolver.
 */
class ServiceProvider(private val module: Any, provider: DependencyProvider, private val id: Int) : DependencyProvider {
    private val provider: Provider = provider

    override fun get(): Any {
        return when (id) {
            0 -> {
                // Throws ClassCastException if the provider yields anything other than a Retrofit.
                val retrofit = provider.get() as Retrofit
                val api = retrofit.create(ReferralApi::class.java)
                CommonUtils.checkNonNullProvidesReturn(api)
                api
            }
            else -> {
                val endpointUrlResolver = provider.get() as EndpointUrlResolver
                CommonUtils.checkNonNullProvidesReturn(endpointUrlResolver)
                endpointUrlResolver
            }
        }
    }
}
