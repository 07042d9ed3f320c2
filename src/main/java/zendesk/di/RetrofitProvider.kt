/*
 * Builds a Retrofit instance from the component config's base URL, the OkHttp client and the JSON
 * converter factory, fetching each one from its provider on every get call.
 */
package zendesk.di

import config.ComponentConfig
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

internal class RetrofitProvider(
    private val module: NetworkModule,
    private val componentConfig: Provider<ComponentConfig>,
    private val okHttpClient: Provider<OkHttpClient>,
    private val converterFactory: Factory<Converter.Factory>
) : Factory<Retrofit> {
    override fun get(): Retrofit {
        val config = componentConfig.get()
        val client = okHttpClient.get()
        val factory = converterFactory.get()
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(client)
            .addConverterFactory(factory)
            .build()
    }
}
