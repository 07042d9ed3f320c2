package app.common.usecase

import app.network.result.ApiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UseCaseWithContext<out SuccessType, in Params> : SuspendInvoker<Params, SuccessType>() {

    /** The result as an ApiState; a subclass whose repository answers in ApiState overrides this instead of execute. */
    open suspend fun build(params: Params?): ApiState<SuccessType> = successOf(execute(params))

    /** The data of build's result; an empty or error result throws. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Params?): SuccessType =
        (build(params) as? ApiState.SuccessState.DataState<*>)?.data as? SuccessType ?: error("No data")

    /**
     * This method can catch any exception thrown from build,
     * the purpose is to wrap it into the ApiState
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun executeInContext(params: Params?): ApiState<SuccessType> {
        return try {
            // build runs on Dispatchers.IO; execution resumes on the caller's dispatcher
            // afterwards.
            withContext(Dispatchers.IO) {
                build(params)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // Other failures thrown inside the IO block surface here and all map to code 1003.
            ApiState.ErrorState("Terjadi kesalahan, coba beberapa saat lagi ya.", 1003)
        }
    }
}
