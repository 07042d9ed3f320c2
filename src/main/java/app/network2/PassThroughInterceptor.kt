/*
 * Passes each request unchanged to the next interceptor in the OkHttp chain and returns its
 * response.
 */
package app.network2

import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class PassThroughInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Chain): Response = chain.proceed(chain.request())
}
