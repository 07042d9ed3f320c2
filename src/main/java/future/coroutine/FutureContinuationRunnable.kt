/*
 * Listener that runs once the observed future finishes and hands the future's outcome to the
 * waiting coroutine.
 */
package future.coroutine

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FutureContinuationRunnable<T>(
  private val futureToObserve: ListenableFuture<T>,
  private val continuation: CancellableContinuation<T>,
  ) : Runnable {

  override fun run() {
    // A cancelled future cancels the continuation instead of resuming it with a value.
    if (futureToObserve.isCancelled) {
      continuation.cancel()
    } else {
      try {
        continuation.resume(getDone(futureToObserve))
      } catch (e: ExecutionException) {
        // The ExecutionException wrapper is stripped so the coroutine sees the original failure.
        continuation.resumeWithException(e.cause!!)
      }
    }
  }
}
