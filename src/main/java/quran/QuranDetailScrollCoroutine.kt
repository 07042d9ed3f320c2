/*
 * Runs a suspend lambda as an explicit state machine: invoke builds a fresh instance through
 * create and starts it with invokeSuspend, which on its first step calls listState.b with this
 * coroutine as continuation and, if that call suspends, is resumed later at step 1 to finish with
 * Unit.
 */
package quran

import D.Z_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import I.I_2
import Uo.q_2
import ap.e_2
import ap.i_2

/** Coroutine that scrolls the list back to its first item. */
@Suppress("UNCHECKED_CAST")
@e_2(c = "com.alvitec.android.islamic.feature.quran.detail.QuranDetailScreenKt\$QuranDetailScreen\$6\$1\$3\$1\$4\$1\$1", f = "QuranDetailScreen.kt", l = [156], m = "invokeSuspend")
class QuranDetailScrollCoroutine(@JvmField val scrollState: LazyListState,
                                 continuation: kotlin.coroutines.Continuation<in QuranDetailScrollCoroutine>)
    : i_2(2, continuation as kotlin.coroutines.Continuation<Any?>), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the scroll call, 1 after it; any other value means resume without a
     * prior invoke.
     */
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return QuranDetailScrollCoroutine(scrollState, completion as kotlin.coroutines.Continuation<in QuranDetailScrollCoroutine>) as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as QuranDetailScrollCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any? {
        val suspended = Zo.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            q_2.b(result)
        } else {
            q_2.b(result)
            // Set before the suspending call so that a later resume enters the step-1 branch
            // instead of starting the scroll again.
            label = 1
            val listState = scrollState
            val scrollToFirst = I_2(listState, 0, 0, null)
            val outcome = listState.b(Z_2.Default, scrollToFirst, this)
            // Returns the suspension marker only when the call actually suspended; any other
            // result ends the coroutine with Unit.
            if ((if (outcome != suspended) Unit else outcome) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
