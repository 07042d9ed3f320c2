/*
 * Turns one invocation of a service method into a result: adapt wraps the target object,
 * arguments, request factory, call factory and body converter in an AccountResources, then hands
 * it to a subclass's invoke. CallAdapted returns whatever its call adapter builds from that. The
 * two suspend variants take the continuation from the last argument, start a coroutine on the
 * current thread that enqueues the adapted call, and return either the finished value or
 * COROUTINE_SUSPENDED. An exception thrown while starting is rerouted through throwInContinuation,
 * so it reaches the caller only after suspension.
 */
package app.network.adapter

import app.net.http.HttpCall
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class HttpServiceMethod<ResponseT, ReturnT> internal constructor(
  @JvmField val requestFactory: RequestFactory,
  @JvmField val callFactory: HttpCall.CallFactory,
  @JvmField val responseConverter: ContentReducer<ResponseBody, ResponseT>,
) : DigitalWalletItem<ReturnT>() {

  /**
   * Final, so every subclass shares the same AccountResources construction and differs only in
   * invoke.
   */
  final override fun adapt(`object`: Any?, args: Array<Any?>): ReturnT {
    val httpCallble = AccountResources(requestFactory, `object`, args, callFactory, responseConverter)
    return invoke(httpCallble, args)
  }

  abstract fun invoke(accountResources: AccountResources, args: Array<Any?>): ReturnT

  internal class CallAdapted<ResponseT, ReturnT>(
    requestFactory: RequestFactory,
    callFactory: HttpCall.CallFactory,
    responseConverter: ContentReducer<ResponseBody, ResponseT>,
    @JvmField val callAdapter: TransactionCallAdapter<ResponseT, ReturnT>,
  ) : HttpServiceMethod<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {

    override fun invoke(accountResources: AccountResources, args: Array<Any?>): ReturnT = callAdapter.invoke(accountResources)
  }

  internal class SuspendMethod<ResponseT>(
    requestFactory: RequestFactory,
    callFactory: HttpCall.CallFactory,
    responseConverter: ContentReducer<ResponseBody, ResponseT>,
    @JvmField val callAdapter: TransactionCallAdapter<ResponseT, Usages<ResponseT>>,
  ) : HttpServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(accountResources: AccountResources, args: Array<Any?>): Any? {
      val call = callAdapter.invoke(accountResources)
      // A suspend method receives its continuation as the last argument
      val continuation = args[args.size - 1] as Continuation<Response<ResponseT>>
      // startCoroutineUninterceptedOrReturn runs the block immediately on this thread; it returns
      // COROUTINE_SUSPENDED while the call is in flight, or the Response itself if the callback
      // has already fired.
      return try {
        suspend {
          suspendCancellableCoroutine<Response<ResponseT>> { cancellable ->
            cancellable.invokeOnCancellation {
              call.cancel()
            }
            call.enqueue(object : Callback<ResponseT> {
              override fun onResponse(call: Usages<ResponseT>, response: Response<ResponseT>) {
                // The whole Response is returned, unsuccessful ones included; no HttpException is
                // raised here.
                cancellable.resume(response)
              }

              override fun onFailure(call: Usages<ResponseT>, t: Throwable) {
                cancellable.resumeWithException(t)
              }
            })
          }
        }.startCoroutineUninterceptedOrReturn(continuation)
      } catch (e: Exception) {
        // Only Exceptions are caught here, so Errors escape synchronously; the exception is handed
        // to the continuation, and COROUTINE_SUSPENDED tells the caller to wait for it.
        suspend { throwInContinuation(e) }.startCoroutineUninterceptedOrReturn(continuation)
        COROUTINE_SUSPENDED
      }
    }
  }

  internal class SuspendUnitMethod<ResponseT>(
    requestFactory: RequestFactory,
    callFactory: HttpCall.CallFactory,
    responseConverter: ContentReducer<ResponseBody, ResponseT>,
    @JvmField val callAdapter: TransactionCallAdapter<ResponseT, Usages<ResponseT>>,
    @JvmField val isUnitResponse: Boolean,
  ) : HttpServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {

    @JvmField val isNullable: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(accountResources: AccountResources, args: Array<Any?>): Any? {
      val call = callAdapter.invoke(accountResources)
      // A suspend method receives its continuation as the last argument
      val continuation = args[args.size - 1] as Continuation<Any?>
      return try {
        // Unit responses use awaitResponseBody so an empty body resumes with null instead of
        // failing; the last branch uses awaitBody, which fails on a null body.
        if (isUnitResponse) {
          val unitCall = call as Usages<Unit>
          suspend { unitCall.awaitResponseBody() }.startCoroutineUninterceptedOrReturn(continuation)
        } else if (isNullable) {
          val nullableCall = call as Usages<Any>
          suspend { nullableCall.awaitResponseBody() }.startCoroutineUninterceptedOrReturn(continuation)
        } else {
          val bodyCall = call as Usages<Any>
          suspend { bodyCall.awaitBody() }.startCoroutineUninterceptedOrReturn(continuation)
        }
      } catch (e: VirtualMachineError) {
        // Fatal errors are rethrown instead of being delivered to the coroutine
        throw e
      } catch (e: ThreadDeath) {
        throw e
      } catch (e: LinkageError) {
        throw e
      } catch (e: Throwable) {
        // Every other Throwable, including Errors outside the three rethrown kinds, is delivered
        // to the continuation after it suspends.
        suspend { throwInContinuation(e) }.startCoroutineUninterceptedOrReturn(continuation)
        COROUTINE_SUSPENDED
      }
    }
  }
}
