/*
 * Builds objects from injected providers for the dependency graph. CheckRegisterDraftFactory
 * creates a new CheckRegisterDraft on every get, and ModelFactory creates a new Retrofit on every
 * get. The providers are untyped and are cast when get is called, so a provider that supplies the
 * wrong type fails with ClassCastException only at that point, not at construction.
 */
package app.auth.interactor

import app.common.resource.StringResources
import app.di.module.ApiHost
import app.di.module.ServiceModule
import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CheckRegisterDraftFactory(
    registerDraftInteractor: Provider<*>,
    ioDispatcher: Provider<*>,
    resourceProvider: Provider<*>
) : Factory<CheckRegisterDraft> {

    private val registerDraftInteractorProvider: Provider<*> = registerDraftInteractor
    private val ioDispatcherProvider: Provider<*> = ioDispatcher
    private val resourceProviderProvider: Provider<*> = resourceProvider

    override fun get(): CheckRegisterDraft = CheckRegisterDraft(
        registerDraftInteractor = registerDraftInteractorProvider.get() as RegisterInteractor,
        ioDispatcher = ioDispatcherProvider.get() as CoroutineDispatcher,
        resourceProvider = resourceProviderProvider.get() as StringResources
    )

}

class ModelFactory(
    private val module: ServiceModule,
    okHttpClient: Provider<*>,
    gson: Provider<*>
) : Factory<Retrofit> {

    private val okHttpClientProvider: Provider<*> = okHttpClient
    private val gsonProvider: Provider<*> = gson

    /**
     * The base URL comes from ApiHost.KITAJAGA.baseUrl(true), and Gson from the provider handles
     * request and response conversion.
     */
    override fun get(): Retrofit = run {
        val okHttpClient = okHttpClientProvider.get() as OkHttpClient
        val gson = gsonProvider.get() as Gson
        Retrofit.Builder().baseUrl(ApiHost.KITAJAGA.baseUrl(true)).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

}
