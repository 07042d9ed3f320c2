package app.di.module

import app.clock2.TimeProvider
import app.core.CoreComponentHolder
import app.di10.DependencyProvider
import app.di10.DoubleCheckProvider
import app.di2.ClientProvider
import app.main.network.NetworkModule
import app.network.endpoint.DefaultProviderFactory
import app.network.endpoint.EndpointUrlResolver
import auth.cache.AuthenticationCacheDataSourceImpl
import auth.cache.SessionStore
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network.interceptors.ConnectivityInterceptor
import network.interceptors.HostRewriteInterceptor
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Provider
import app.auth.interactor.ModelFactory as KitajagaRetrofitFactory
import app.injection3.ProviderFactory as GatewayRetrofitFactory
import app.islamic.quran.ProviderFactory as ChuckerProviderFactory
import app.ui2.ProviderFactory as LoggingProviderFactory
import campaign.interactor.ModuleProviderFactory as FeedRetrofitFactory
import campaign.interactor.ServiceFactory as LifeInsuranceRetrofitFactory

/**
 * Builds the network graph, [AppComponent], from the Application's [NetworkModule]: the session
 * store, the token refresh handler and the API client's interceptors, two OkHttp clients, and one
 * Retrofit for each server of [ServerEnvironment] (getNetwork GENI, getPreferences LIFE_INSURANCE,
 * getDatabase KITAJAGA, getLogger FEED, getAnalytics GATEWAY). The bindings come from the tree's
 * providers for them; the connection check, the host selection, the Gson and the URL resolver are
 * made here as their switching providers (app.auth.core.DependencyProvider,
 * app.campaign.component.RepositoryProvider id 2, app.di2.DataProvider id 2,
 * app.donation.state.ServiceProvider id 8) make them. The token source and the interceptors are
 * asked anew on each get(); everything else is kept once.
 */
object NetworkComponentFactory {

    @JvmStatic
    fun create(module: NetworkModule): AppComponent =
        create(AppEnvironment(module.analytics, module.sharedPreferences, module.context, module.version))

    internal fun create(environment: AppEnvironment): AppComponent {
        val component = AppComponent()
        component.accountProvider =
            scoped(Provider<SessionStore> { AuthenticationCacheDataSourceImpl(environment.sharedPreferences) })
        component.configProvider = scoped(Provider<NetworkDebugConfig> { ServiceConfig() })
        component.sessionProvider = AppComponent.NonNullProvider(CoreComponentHolder.coreComponent)
        component.pricingProvider = scoped(DefaultProviderFactory.Holder.INSTANCE)
        component.builderProvider = scoped(
            RepositoryProvider(
                component.accountProvider, component.configProvider, component.sessionProvider,
                environment, component.pricingProvider
            )
        )
        // The API client's interceptors: the token interceptor, the connection check, logging,
        // the inspector slot and the host selection.
        val geniInterceptor = ServiceProvider(
            component.accountProvider, component.configProvider, component.sessionProvider,
            environment, component.builderProvider
        )
        val connectivity = Provider<Interceptor> { ConnectivityInterceptor(environment.context) }
        val logging = LoggingProviderFactory(environment, 5)
        val inspector = ChuckerProviderFactory(environment, 6)
        val hostSelection = DependencyProvider<Interceptor> { HostRewriteInterceptor(component.configProvider.get()) }
        val httpClient = HttpClientProvider(
            PaymentModule(), interceptor(geniInterceptor), connectivity, interceptor(logging),
            interceptor(inspector), hostSelection
        )
        val secondaryHttpClient = SecondaryHttpClientProvider(
            interceptor(geniInterceptor), connectivity, interceptor(logging), interceptor(inspector),
            PaymentModule(), hostSelection
        )
        // Snake-case Gson, as app.di2.DataProvider (id 2) gives it.
        component.featureProvider = scoped(Provider<Gson> {
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        })
        component.tokenProvider = scoped(ClientProvider(environment, 1))
        val client = scoped<OkHttpClient>(httpClient)
        val secondaryClient = scoped<OkHttpClient>(secondaryHttpClient)
        val serviceModule = ServiceModule()
        component.networkProvider = scoped(Provider<Retrofit> {
            ServiceFactory().provideGenieService(client.get(), component.featureProvider.get(), component.tokenProvider.get())
        })
        component.preferencesProvider = scoped(LifeInsuranceRetrofitFactory(serviceModule, client, component.featureProvider))
        component.databaseProvider = scoped(KitajagaRetrofitFactory(serviceModule, client, component.featureProvider))
        component.loggerProvider = scoped(FeedRetrofitFactory(serviceModule, daggerProvider(client), component.featureProvider))
        component.analyticsProvider =
            scoped(GatewayRetrofitFactory(serviceModule, secondaryClient, component.featureProvider))
        component.navigatorProvider = scoped(Provider { EndpointUrlResolver(component.configProvider.get()) })
        return component
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> scoped(factory: Provider<*>): DependencyProvider<T> =
        DoubleCheckProvider.of(DependencyProvider { factory.get() as T })

    @Suppress("UNCHECKED_CAST")
    private fun interceptor(factory: Provider<*>): Provider<Interceptor> = Provider { factory.get() as Interceptor }

    private fun <T> daggerProvider(provider: Provider<T>): dagger.internal.Provider<T> =
        dagger.internal.Provider { provider.get() }
}
