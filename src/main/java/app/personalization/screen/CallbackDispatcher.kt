package app.personalization.screen

import S.e1_2
import S.f1_2
import okhttp3.internal.toLongOrDefault

// One-argument callback wrapper; [kind] selects how the argument reaches [callback].
class CallbackDispatcher(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // For example, "10.000.000" parses to 10000000, and anything unparsable becomes 0.
            val text = arg as String
            // Thousands separators are dropped before parsing; invalid input becomes 0.
            val value = text.replace(".", "").toLongOrDefault(0L)
            callback.invoke(value)
            Unit
        }
        // The result of e1_2 is returned as is, not replaced by Unit.
        1 -> e1_2(arg as f1_2, callback)
        else -> {
            // A null or non-Boolean arg throws before the callback runs.
            callback.invoke(arg as Boolean)
            Unit
        }
    }
}
