package app.network2

import app.http2.Chain
import app.net.http.Interceptor
import app.net.http.Response
import java.io.IOException

/**
 * Forwards the request unchanged and returns whatever the rest of the chain produces.
 */
class PassThroughInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Chain): Response = chain.proceed(chain.request())
}
