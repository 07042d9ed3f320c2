/*
 * Engine configuration holding an OkHttp builder block that starts by disabling redirects and
 * enabling retries on connection failure. Each installInterceptor call wraps the current block, so
 * interceptors are added in installation order.
 */
package app.network3

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal class HttpClientConfig : HttpClientEngineConfig() {

  val maxRetries = 10

  var interceptorPipeline: OkHttpClient.Builder.() -> Unit = DefaultConfigBlock

  fun installInterceptor(interceptor: Interceptor) {
    val oldPipeline = interceptorPipeline
    val newConfigBlock: OkHttpClient.Builder.() -> Unit = {
      addInterceptor(interceptor)
    }

    // The old pipeline runs before the new block, so earlier interceptors are kept and come first.
    interceptorPipeline = ChainedConfigBlock(first = oldPipeline, second = newConfigBlock)
  }

  private object DefaultConfigBlock : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
      builder.followRedirects(false)
      builder.followSslRedirects(false)
      builder.retryOnConnectionFailure(true)
    }
  }
}
