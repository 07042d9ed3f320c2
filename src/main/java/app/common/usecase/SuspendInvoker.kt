package app.common.usecase

import app.network.result.ApiState

abstract class SuspendInvoker<in Params, out Result> {
    abstract suspend fun execute(params: Params?): Result

    /**
     * Passes the argument to execute unchanged. Subclasses may override it to wrap the call.
     */
    open suspend fun executeSuspend(params: Params?): Result = execute(params)

    /** A result as an ApiState: no value is EmptyState, any other value DataState. */
    protected fun <T> successOf(result: T): ApiState<T> =
        if (result == null) ApiState.SuccessState.EmptyState(0, "") else ApiState.SuccessState.DataState(result)
}
