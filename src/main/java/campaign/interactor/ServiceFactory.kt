/*
 * Builds a GetRabConfig, a PaymentRepositoryImpl or a Retrofit instance for Dagger, choosing by
 * id. p3 holds either a third Provider, set through the four-argument constructor, or a
 * ServiceModule, set through the module constructor. The module constructor fixes id to 2, so it
 * always reaches the Retrofit branch.
 */
package campaign.interactor

import app.payment.local.SessionStore as AccountDataSource
import app.di.module.ServiceEndpoint
import app.di.module.ServiceModule
import dagger.internal.Factory
import app.campaign.repository.CampaignRepository
import com.google.gson.Gson
import app.injection.RemoteConfigHolder
import gopay.SharedRemoteGoPayDataSource
import okhttp3.OkHttpClient
import payment.repository.PaymentRepositoryImpl
import app.payment.remote.PaymentRemoteDataSource
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.clock2.TimeProvider

class ServiceFactory private constructor(
    val id: Int,
    val p1: Provider<*>,
    val p2: Provider<*>,
    val p3: Any,
) : Factory<Any> {

    /**
     * Passing an id other than 0 or 1 here sends get() to the Retrofit branch, where the
     * ServiceModule cast of a Provider throws ClassCastException.
     */
    constructor(
        p1: Provider<*>,
        p2: Provider<*>,
        p3: Provider<*>,
        id: Int,
    ) : this(id, p1, p2, p3)

    constructor(
        module: ServiceModule,
        p1: Provider<*>,
        p2: Provider<*>,
    ) : this(2, p1, p2, module)

    override fun get(): Any {
        return when (id) {
            0 -> GetRabConfig(
                p1.get() as RemoteConfigHolder,
                p2.get() as CampaignRepository,
                (p3 as Provider<*>).get() as TimeProvider,
            )
            1 -> PaymentRepositoryImpl(
                p1.get() as PaymentRemoteDataSource,
                p2.get() as AccountDataSource,
                (p3 as Provider<*>).get() as SharedRemoteGoPayDataSource,
            )
            else -> {
                val okHttpClient = p1.get() as OkHttpClient
                val gson = p2.get() as Gson
                // The module instance must be present.
                p3 as ServiceModule
                // The base URL comes from the LIFE_INSURANCE endpoint with true passed to baseUrl.
                // Retrofit's baseUrl throws IllegalArgumentException if the URL's path does not
                // end in a slash.
                val baseUrl = ServiceEndpoint.LIFE_INSURANCE.baseUrl(true)
                // The injected OkHttpClient carries the requests, and the injected Gson decodes
                // response bodies through the converter factory.
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }
        }
    }
}
