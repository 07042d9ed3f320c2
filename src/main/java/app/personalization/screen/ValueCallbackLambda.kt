package app.personalization.screen

import androidx.compose.ui.text.AnnotatedString
import form.FormState
import kotlinx.coroutines.DisposableHandle
import okhttp3.internal.toLongOrDefault
import provider.ValueProvider

// One-argument callback shared by several call sites; [kind] selects the body.
class ValueCallbackLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The cast to a function type cannot be checked at runtime, which is why the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // For example, "1.500.000" parses to 1500000, and "abc" falls back to 0.
            val text = arg as String
            // Thousands separators are dropped before parsing; invalid input becomes 0.
            val value = text.replace(".", "").toLongOrDefault(0L)
            (target as (Any?) -> Any?).invoke(value)
            Unit
        }
        1 -> {
            // Content type lookup: the item is read, but no type is given.
            val index = (arg as Number).toInt()
            (target as List<*>)[index]
            null
        }
        // Returns a new FormState with only amount replaced, and arg is left as it was.
        2 -> (arg as FormState).copy(amount = target as AnnotatedString)
        3 -> (target as ValueProvider).value
        else -> {
            (target as DisposableHandle).dispose()
            Unit
        }
    }
}
