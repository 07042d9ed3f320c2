// Stand-in for the per-component storage of the Zendesk messaging SDK, which no registry here
// serves. The SDK's HTTP client adds it as an interceptor; this plain stand-in keeps nothing and
// passes each request on unchanged.
package store

import okhttp3.Interceptor
import okhttp3.Response

class Storage : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
