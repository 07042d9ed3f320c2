/*
 * Dagger module that builds the Retrofit instance from the injected OkHttpClient, base URL and
 * Gson, so services created from it share that client's interceptors and JSON mapping.
 */
package app.di.module

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ServiceFactory {

    @Provides
    fun provideGenieService(
        okHttpClient: OkHttpClient,
        gson: Gson,
        baseUrl: HttpUrl
    ): Retrofit = Retrofit
        .Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
