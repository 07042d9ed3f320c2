package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function1

/**
 * Kind 0 applies [target] to a semantics receiver; any other kind treats [target]
 * as a throwable constructor and wraps the given cause with it.
 */
internal class ReflectiveThrowableWrapper(private val target: Any, private val kind: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (kind) {
            // Kind 0 always yields Unit, never null.
            0 -> {
                l1.P_2.a(p1 as SemanticsPropertyReceiver, target as l1.N_2)
                Unit
            }
            else -> {
                val cause = p1 as Throwable
                // Gives null instead of throwing when the constructor rejects the cause or
                // construction fails.
                runCatching { (target as Constructor<*>).newInstance(cause) as Throwable }.getOrNull()
            }
        }
    }
}
