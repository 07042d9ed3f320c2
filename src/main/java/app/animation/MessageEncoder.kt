/*
 * d supplies the ScheduledExecutorService held by ExecutorsRegistrar.a. apply encodes a k8.b_2
 * message into a byte array with a shared encoder. The companion adds varargs formatting and
 * composer group helpers.
 */
package app.animation

import C5.g_2
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

class MessageEncoder : D7.e_2, g_2 {
    override fun d(container: D7.B_2): Any {
        return ExecutorsRegistrar.a.get() as ScheduledExecutorService
    }

    override fun apply(input: Any?): Any? {
        val message = input as k8.b_2
        val encoder = com.google.firebase.messaging.v_2.a
        val baos = ByteArrayOutputStream()
        // An IOException is caught, and the method returns whatever bytes were written before it,
        // possibly none.
        try {
            encoder.a(message, baos)
        } catch (ignored: IOException) { }
        return baos.toByteArray()
    }

    companion object {
        @JvmStatic
        fun formatString(count: Int, format: String?, message: String?, args: Array<out Any?>): String {
            // copyOf(count) cuts args to count entries or pads them with nulls. For example, count
            // 1 with [x, y] formats with only x. A null format throws.
            return String.format(format!!, *args.copyOf(count))
        }

        @JvmStatic
        fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, key: Int, block: I0.`e_2$a_2$a`) {
            composer.updateRememberedValue(hash)
            composer.k(key, block)
        }

        @JvmStatic
        fun switchGroupAndCheckChanged(key: Int, composer: androidx.compose.runtime.Composer, value: Function1<*, *>): Boolean {
            // The open replaceable group is closed before one for key is opened. The result
            // reports whether value differs from what this slot last recorded.
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(key)
            return composer.changed(value)
        }
    }
}
