/*
 * Groups static null checks, interpolation helpers and a debounced click factory in the companion.
 * An instance implements BundleCallback with empty hooks and a create that builds a concurrent
 * map.
 */
package app.common.util

import clicks.DebouncedClickListener
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import shared.BundleCallback

class CommonUtils : BundleCallback {
    companion object {
        @JvmField
        var sharedState: SharedState? = null

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            // Every null-check overload ends here, so each throws NullPointerException with the
            // given message, or an empty one from the single-argument form.
            if (obj == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun requireNonNull(obj: Any?) = requireNonNull(obj, "")

        @JvmStatic
        fun requireNotNull(obj: Any?, message: String) = requireNonNull(obj, message)

        @JvmStatic
        fun checkNotNull(obj: Any?, message: String) = requireNonNull(obj, message)

        @JvmStatic
        fun <T> checkNonNullComponentReturn(result: T?): T {
            if (result == null) throw NullPointerException("Cannot return null from a non-@Nullable component method")
            return result
        }

        @JvmStatic
        fun dagger2CheckNonNull(result: Any?) = checkNonNullComponentReturn(result)

        @JvmStatic
        fun <T> checkNonNullProvidesReturn(result: T?): T {
            if (result == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            return result
        }

        /**
         * Linear blend where t of 0 gives x and 1 gives y, e.g. x 2, y 10, t 0.25 gives 1.5 + 2.5
         * = 4; t outside 0..1 extrapolates.
         */
        @JvmStatic
        fun lerpFloat(x: Float, y: Float, t: Float) = (1 - t) * x + t * y

        // Rounds the interpolated distance before adding it to the start value.
        @JvmStatic
        fun lerpInt(t: Float, x: Int, y: Int): Int = ((y - x) * t.toDouble()).roundToInt() + x

        /**
         * Treats Int.MIN_VALUE as absent and maps it to null; every other value, 0 included,
         * passes through.
         */
        @JvmStatic
        fun Int.toNullableInteger(): Int? =
            if (this == Int.MIN_VALUE) null else this

        @JvmStatic
        fun createDebouncedClick(
            onClick: () -> Unit,
        ): DebouncedClickListener {
            return DebouncedClickListener(
                debounceDelay = 500L,
                onClick = onClick
            )
        }
    }

    override fun a(name: String?) {}

    /**
     * Each call returns a new, empty ConcurrentHashMap.
     */
    override fun create(): Any = ConcurrentHashMap<Any, Any>()

    override fun stop() {}
}
