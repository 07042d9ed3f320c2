package app.ui.compose

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coroutine body of the day picker content that passes [index] to the pager state [picker].
 */
class DayPickerContentCoroutine(
    private val picker: L.O_2,
    private val index: Int
) {
    /**
     * Returns once L.M_2.v resumes the continuation, or at once if it returns without suspending.
     */
    suspend fun invokeSuspend() {
        // Hands this coroutine's continuation to the pager state's suspending page call
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            L.M_2.v(picker, index, continuation)
        }
    }
}
