package app.common.usecase

import app.network.result.ApiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCaseWithContext<out SuccessType, in Params> : SuspendInvoker<Params, SuccessType>() {

    /**
     * This method can catch any exception thrown from execute,
     * the purpose is to wrap it into the ApiState
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun executeInContext(params: Params?): ApiState<SuccessType> {
        return try {
            // execute runs on Dispatchers.IO; execution resumes on the caller's dispatcher
            // afterwards.
            withContext(Dispatchers.IO) {
                successOf(execute(params))
            }
        } catch (ex: Throwable) {
            // Failures thrown inside the IO block surface here and all map to code 1003.
            ApiState.ErrorState("Terjadi kesalahan, coba beberapa saat lagi ya.", 1003)
        }
    }
}
