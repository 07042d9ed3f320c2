/*
 * Suspends until a ListenableFuture finishes: a future that is already done yields at once,
 * otherwise a listener resumes the coroutine. Failures surface as their underlying cause, and
 * coroutine cancellation cancels the future without interrupting it.
 */
package future.coroutine

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> ListenableFuture<T>.await(): T {
    try {
        if (isDone) {
            // Fast path to avoid stash of continuation
            return getDone(this)
        }
    } catch (e: ExecutionException) {
        throw e.cause!!
    }
    return suspendCancellableCoroutine { continuation ->
        addListener(FutureContinuationRunnable(this, continuation), DirectExecutor)
        continuation.invokeOnCancellation { cancel(false) }
    }
}
