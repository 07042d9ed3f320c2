/*
 * Runs one of eight bodies for a single argument, picked by the kind fixed at construction. Each
 * body casts the stored target and the argument to what it needs, so a mismatched pairing throws
 * ClassCastException. Most bodies act for their side effects and return Unit.
 */
package app.personalization.screen

import G0.g0_2
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import cache.e_2
import okhttp3.internal.EMPTY_BYTE_ARRAY
import ro.O_2
import returntype.checks.y_2

// One-argument callback shared by several call sites; [kind] selects the body.
class CompletionLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (target as FocusManager).moveFocus(FocusDirection.Down)
            Unit
        }
        1 -> {
            // Content type lookup: the item is read, but no type is given.
            val index = (arg as Number).toInt()
            (target as List<*>)[index]
            null
        }
        2 -> {
            (target as Array<g0_2?>)[0] = arg as g0_2
            Unit
        }
        3 -> {
            (arg as SemanticsPropertyReceiver).toggleableState = target as ToggleableState
            Unit
        }
        4 -> {
            // Returns the type of the callable's value parameter at the stored descriptor's index;
            // a callable with fewer parameters throws IndexOutOfBoundsException.
            val callable = arg as CallableMemberDescriptor
            callable.valueParameters[(target as ValueParameterDescriptor).index].type
        }
        5 -> {
            EMPTY_BYTE_ARRAY
            (target as e_2).k = true
            Unit
        }
        6 -> {
            val cause = arg as Throwable?
            val requestJob = target as CompletableJob
            // A non-null cause cancels the request job with that cause attached; a null cause
            // completes it normally instead.
            if (cause != null) {
                O_2.a.c("Cancelling request because engine Job failed with error: $cause")
                requestJob.cancel(CancellationException("Engine failed", cause))
            } else {
                O_2.a.c("Cancelling request because engine Job completed")
                requestJob.complete()
            }
            Unit
        }
        else -> {
            // The argument is only cast, so a non-String throws before the counter is incremented.
            arg as String
            (target as y_2).b.getAndIncrement()
        }
    }
}
