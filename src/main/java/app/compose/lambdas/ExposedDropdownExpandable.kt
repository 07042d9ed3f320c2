/*
 * Turns a tap on an element into a call to onExpand. The outer coroutine takes the pointer input
 * scope passed to create and hands a nested lambda to E.K_2.b. The nested lambda waits on its
 * pointer scope twice through E.d0_2, both times in the initial pass. It calls onExpand only if
 * the second wait yields a non-null value. Both lambdas keep a label field as their resume point,
 * plus a scope field that create fills before invokeSuspend reads it.
 */
package app.compose.lambdas

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.coroutines.jvm.internal.SuspendLambda

class ExposedDropdownExpandable(
    val onExpand: () -> Unit,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<PointerInputScope, Continuation<Unit>, Any?> {
    /**
     * Holds the value given to create. invokeSuspend casts it to PointerInputScope, so any other
     * value fails on the first run.
     */
    var scope: Any? = null

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ExposedDropdownExpandable(onExpand, completion).also {
            it.scope = value
        }
    }

    override fun invoke(pointerScope: PointerInputScope, completion: Continuation<Unit>): Any? {
        return (create(pointerScope, completion) as ExposedDropdownExpandable).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val lock2 = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val pointerScope = scope as PointerInputScope

                label = 1
                // label moves to 1 before the call, so a resumption lands in the branch that only
                // checks the result.
                if (E.K_2.b(pointerScope, ExpandableTapSuspendLambda(onExpand, null), this) === lock2) {
                    return lock2
                }
            }

            1 -> result.getOrThrow()
            else -> {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine",
                )
            }
        }
        return Unit
    }

    /** Calls [onExpand] once a press that started on the element is released. */
    class ExpandableTapSuspendLambda(
        val onExpand: () -> Unit,
        completion: Continuation<*>?,
    ) : RestrictedSuspendLambda(2, completion as Continuation<Any?>?),
        Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
        var scope: Any? = null

        var label: Int = 0

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            ExpandableTapSuspendLambda(
                onExpand,
                completion,
            ).also {
                it.scope = value
            }

        override fun invoke(awaitScope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
            (create(awaitScope, completion) as ExpandableTapSuspendLambda).invokeSuspend(Result.success(Unit))

        override fun invokeSuspend(result: Result<Any?>): Any? {
            val lock2 = COROUTINE_SUSPENDED
            // The initial pass delivers events to ancestors before descendants, so both waits see
            // events ahead of handlers inside the element.
            val pass = PointerEventPass.Initial
            val upEvent: Any?
            if (label == 2) {
                upEvent = result.getOrThrow()
            } else {
                val p: AwaitPointerEventScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        p = scope as AwaitPointerEventScope
                        // Keeps the scope in the field because branch 1 reads it back after
                        // resumption; the local p does not survive a suspension.
                        scope = p

                        label = 1
                        if (E.d0_2.c(p, pass, this, 1) === lock2) {
                            return lock2
                        }
                    }

                    1 -> {
                        p = scope as AwaitPointerEventScope
                        result.getOrThrow()
                    }

                    else -> {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                    }
                }

                // Clears the field once the scope sits in the local, because the label 2 path
                // never reads it.
                scope = null
                label = 2

                upEvent = E.d0_2.e(p, pass, this)
                if (upEvent === lock2) {
                    return lock2
                }
            }
            // The second wait's value is checked here whether it was returned directly or
            // delivered on resume. A null value leaves onExpand uncalled.
            if (upEvent != null) {
                onExpand.invoke()
            }
            return Unit
        }
    }
}
