/*
 * Bridges callback-based calls into coroutines: each await function enqueues the call, resumes the
 * waiting coroutine from the callback, and cancels the call if the coroutine is cancelled.
 * awaitBody insists on a non-null body, awaitResponseBody lets null through, and
 * throwInContinuation delivers an exception only after its caller has suspended.
 */
package app.network.adapter

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Any> Usages<T>.awaitBody(): T {
  return suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
      cancel()
    }
    enqueue(object : Callback<T> {
      override fun onResponse(call: Usages<T>, response: Response<T>) {
        if (response.isSuccessful) {
          val body = response.body()
          if (body != null) {
            continuation.resume(body)
          } else {
            // The request's ApiResponse tag supplies the service and method names for the error
            // message; if the tag is absent, !! throws a NullPointerException instead.
            val invocation = ApiResponse::class.java.cast(call.request().tags[ApiResponse::class.java])!!
            val e = KotlinNullPointerException("Response from ${invocation.service.name}.${invocation.method.name} was null but response body type was declared as non-null")
            continuation.resumeWithException(e)
          }
        } else {
          // Any unsuccessful response becomes an HttpException, whether or not it carries a body.
          continuation.resumeWithException(HttpException(response))
        }
      }

      override fun onFailure(call: Usages<T>, t: Throwable) {
        continuation.resumeWithException(t)
      }
    })
  }
}

suspend fun <T : Any> Usages<T>.awaitResponseBody(): T? {
  return suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
      cancel()
    }
    enqueue(object : Callback<T> {
      override fun onResponse(call: Usages<T>, response: Response<T>) {
        if (response.isSuccessful) {
          // Unlike awaitBody, a successful response with no body resumes with null.
          continuation.resume(response.body())
        } else {
          continuation.resumeWithException(HttpException(response))
        }
      }

      override fun onFailure(call: Usages<T>, t: Throwable) {
        continuation.resumeWithException(t)
      }
    })
  }
}

// Delivers the exception through a dispatcher so the caller always suspends first
suspend fun throwInContinuation(e: Throwable): Nothing {
  suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
    Dispatchers.Default.dispatch(continuation.context) {
      continuation.intercepted().resumeWithException(e)
    }
    COROUTINE_SUSPENDED
  }
}
