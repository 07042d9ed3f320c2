/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine. A successful response resumes the
 * continuation, and a failure resumes it with an exception translated into Ktor timeout types
 * where possible. Cancellation on either side stops resumption.
 */
package app.network3

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ContinuationCallback(
  private val requestData: HttpRequestData,
  private val continuation: CancellableContinuation<Response>
) : Callback {
  override fun onResponse(call: Call, response: Response) {
    // A response that arrives after the call was canceled is closed rather than delivered, so its
    // body and connection are released.
    if (!call.isCanceled()) {
      continuation.resume(response)
    } else {
      response.close()
    }
  }

  override fun onFailure(call: Call, e: IOException) {
    if (continuation.isCancelled) {
      return
    }

    // NetworkException is unwrapped to its cause. A socket timeout whose message mentions connect
    // becomes ConnectTimeoutException, and any other becomes Ktor's SocketTimeoutException.
    val error = when (e) {
      is NetworkException -> e.cause ?: e
      is SocketTimeoutException -> {
        val message = e.message
        if (message != null && message.contains("connect", ignoreCase = true)) {
          val msg = buildString {
            append("Connect timeout has expired")
            append(" [url=${requestData.url}")

            val timeout = requestData.getCapabilityOrNull(HttpTimeout)?.connectTimeoutMillis ?: "unknown"
            append(", connect_timeout=$timeout ms]")
          }

          ConnectTimeoutException(msg, e)
        } else {
          SocketTimeoutException(requestData, e)
        }
      }
      else -> e
    }

    continuation.resumeWithException(error)
  }
}
