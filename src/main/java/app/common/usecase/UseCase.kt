package app.common.usecase

import app.network.result.ApiState

abstract class UseCase<out SuccessType, in Params> : SuspendInvoker<SuccessType, Params>() {

    /**
     * This method can catch any exception thrown from executeSuspend,
     * the purpose is to wrap it into the ApiState
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(params: Params): ApiState<SuccessType> {
        return try {
            executeSuspend(params)
        } catch (ex: Throwable) {
            // Any Throwable, whatever its type, maps to this one message and code 1003; ex is
            // discarded.
            ApiState.ErrorState("Terjadi kesalahan, coba beberapa saat lagi ya.", 1003)
        }
    }
}
