/*
 * Wraps a string callback, passing each string through unchanged.
 */
package app.messagelog

import kotlin.Unit

internal class StringCallbackAdapter(
    val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        callback(it)
    }
}
