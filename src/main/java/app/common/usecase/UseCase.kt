package app.common.usecase

import app.network.result.ApiState

abstract class UseCase<out SuccessType, in Params> : SuspendInvoker<Params, SuccessType>() {

    /**
     * This method can catch any exception thrown from execute,
     * the purpose is to wrap it into the ApiState
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun executeCatching(params: Params?): ApiState<SuccessType> {
        return try {
            successOf(execute(params))
        } catch (ex: Throwable) {
            // Any Throwable, whatever its type, maps to this one message and code 1003; ex is
            // discarded.
            ApiState.ErrorState("Terjadi kesalahan, coba beberapa saat lagi ya.", 1003)
        }
    }
}
