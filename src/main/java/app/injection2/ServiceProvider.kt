/*
 * Returns either a ReferralApi created from the Retrofit instance the wrapped provider gives (id
 * 0) or, for any other id, the provider's EndpointUrlResolver, passed through unchanged.
 */
package app.injection2

import app.common.util.CommonUtils
import app.network.endpoint.EndpointUrlResolver
import retrofit2.Retrofit
import app.referral.api.ReferralApi
import javax.inject.Provider
import app.di10.DependencyProvider

class ServiceProvider(private val module: Any, provider: DependencyProvider<*>, private val id: Int) : DependencyProvider<Any> {
    private val provider: Provider<*> = provider

    override fun get(): Any {
        return when (id) {
            0 -> {
                // Retrofit.create is called on every get, so each call returns a new ReferralApi
                // proxy.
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
