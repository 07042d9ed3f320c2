/*
 * Runs one suspending call, rememberBottomSheetState.b, as a coroutine body that can pause and
 * later resume.
 */
package app.compose.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class BottomSheetSuspendLambda(
    val rememberBottomSheetState: S.Z_2,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = BottomSheetSuspendLambda(rememberBottomSheetState, completion)

    /**
     * Every invocation builds a fresh instance through create, so each run has its own label.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as BottomSheetSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val lock2 = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()

                // label is set to 1 before the call, so a resume after suspension enters the
                // second branch instead of starting over.
                label = 1
                if (rememberBottomSheetState.b(this) === lock2) {
                    return lock2
                }
            }

            // Rethrows any failure the suspended call resumed with; otherwise the body finishes
            // with Unit.
            1 -> result.getOrThrow()
            else -> {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine",
                )
            }
        }
        return Unit
    }
}
