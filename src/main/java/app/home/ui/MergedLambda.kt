/*
 * Dispatches one untyped argument to one of five bodies chosen by kind, and each body casts target
 * and arg to the types it expects. If kind is paired with the wrong target or arg types, a
 * ClassCastException is thrown.
 */
package app.home.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

// Several small one-argument lambdas sharing one class; kind selects the body that runs
class MergedLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (arg as Number).toInt()
                (target as List<*>)[index]
                return null
            }
            1 -> {
                arg as Density
                // The Density argument is only type-checked, and the returned offset comes solely
                // from calling target.
                val offset = (target as () -> Any?).invoke() as Offset
                return offset
            }
            2 -> {
                // Any Number is truncated to Int before it is stored, so 2.7 becomes 2.
                val value = (arg as Number).toInt()
                (target as MutableIntState).intValue = value
                return Unit
            }
            3 -> {
                val checked = arg as Boolean
                (target as (Any?) -> Any?).invoke(checked)
                return Unit
            }
            else -> {
                arg as Xp.b_2
                return (target as kq.p_2).h ?: yp.W_2.a
            }
        }
    }
}
