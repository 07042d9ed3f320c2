/*
 * Supplies a request-body converter built from the shared JsonFormat instance, with the content
 * type fixed to application/json.
 */
package di.providers

import app.net.http.ContentType
import app.di10.DependencyProvider
import converter.RequestBodyFactory
import javax.inject.Provider
import jsonformat.JsonFormat
import jsonprovider.JsonFormatProvider

public class JsonConverterProvider(
    val module: NetworkModule
) : DependencyProvider<Any> {
    /**
     * The unchecked cast means a singleton of the wrong type fails only when get() is called.
     */
    val jsonProvider: Provider<JsonFormat> =
        JsonFormatProvider.InstanceHolder.INSTANCE as Provider<JsonFormat>

  override fun get(): Any {
    val json = jsonProvider.get()
    return RequestBodyFactory.create(json, ContentType.parse("application/json"))
  }
}
