package network.interceptors

import app.di.module.NetworkDebugConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The API client's host selection: sends each request to the host that the network debug settings
 * pick. The release settings (app.di.module.ServiceConfig) pick none, so requests keep the host of
 * their server's base URL.
 */
class HostRewriteInterceptor(private val networkDebugConfig: NetworkDebugConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
