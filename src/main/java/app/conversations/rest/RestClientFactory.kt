/*
 * Builds Retrofit clients for the conversations API. Each client gets an OkHttp stack that adds
 * the shared default headers plus an app id header, runs a logging interceptor and caches
 * responses on disk in cacheDir.
 */
package app.conversations.rest

import app.logging.DefaultsSuccessListener
import app.net.converter.JsonConverterFactory
import app.net.interceptor.HeaderInterceptor
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

internal class RestClientFactory(
    private val defaultHeaders: Set<Pair<String, suspend () -> String>>,
    private val restClientFiles: ConversationFileCache,
    private val cacheDir: File,
    private val converterFactory: JsonConverterFactory
) {
    fun createAppRestClient(appId: String, baseUrl: String): AuthorizedApi {
        val sunshineConversationsApi = createApi(
            baseUrl,
            setOf("x-smooch-appid" to suspend { appId })
        )
        return AuthorizedApi(appId, sunshineConversationsApi)
    }

    private fun createApi(
        baseUrl: String,
        headers: Set<Pair<String, suspend () -> String>>
    ): SunshineConversationsApi {
        val callback = DefaultsSuccessListener()
        val logger = HttpLoggingInterceptor(callback).apply {
            // At level NONE the logger records nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
        val interceptors: Array<Interceptor> = arrayOf(
            HeaderInterceptor(defaultHeaders + headers),
            logger
        )
        val client = OkHttpClient.Builder().apply {
            interceptors.forEach { this.addInterceptor(it) }
            this.cache(Cache(cacheDir))
        }.build()
        val formattedBaseUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        return Retrofit.Builder()
            .baseUrl(formattedBaseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
            .create(SunshineConversationsApi::class.java)
    }
}
