/*
 * Builds a Retrofit converter factory from the Json instance the injected factory returns, with
 * application/json as the media type for the bodies it writes.
 */
package zendesk.di

import retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.internal.Factory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

internal class JsonConverterProvider(
    private val module: NetworkModule,
    private val json: Factory<Json>
) : Factory<Converter.Factory> {
    override fun get(): Converter.Factory = json.get().asConverterFactory(
        "application/json".toMediaType()
    )
}
