package network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import wallet.topup.error.RequestIdException

/**
 * Stops a request before it is sent while the device has no network connection. The thrown
 * RequestIdException carries the request's X-Ktbs-Request-ID, which safeApiCall turns into
 * ErrorNetworkResult.NoInternetConnection.
 */
class ConnectivityInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isConnected()) throw RequestIdException(request.header("X-Ktbs-Request-ID") ?: "")
        return chain.proceed(request)
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
