/*
 * Runs one of four bodies for a single argument, picked by the kind fixed at construction. The
 * bodies clear focus, tag semantics, collect one value into a list or pass a string to a stored
 * callback.
 */
package app.personalization.screen

import P.a1_2
import accessibility.SemanticsTag
import accessibility.applySemanticsTag
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// One-argument callback shared by several call sites; [kind] selects the body.
class InputActionLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (target as FocusManager).clearFocus(false)
            Unit
        }
        1 -> {
            applySemanticsTag(arg as SemanticsPropertyReceiver, target as SemanticsTag)
            Unit
        }
        2 -> {
            // Hands over the current text layout, if there is one.
            val results = arg as MutableList<Any?>
            val state = target as a1_2
            // The list grows by one and true is returned only when d() is non-null; otherwise
            // nothing is added and false is returned.
            if (state.d() != null) {
                results.add(state.d()!!.a)
                true
            } else {
                false
            }
        }
        else -> {
            (target as (Any?) -> Any?).invoke(arg as String)
            Unit
        }
    }
}
