package app.common.util

import clicks.DebouncedClickListener
import com.airbnb.epoxy.T_2
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import shared.BundleCallback

class CommonUtils : BundleCallback, T_2 {
    companion object {
        @JvmField
        var sharedState: SharedState? = null

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun checkNonNullComponentReturn(result: Any?) {
            if (result == null) throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }

        @JvmStatic
        fun checkNonNullProvidesReturn(result: Any?) {
            if (result == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * t is not clamped, so values outside 0..1 extrapolate past x or y; t = 0 gives x and t =
         * 1 gives y.
         */
        @JvmStatic
        fun lerpFloat(x: Float, y: Float, t: Float) = (1 - t) * x + t * y

        // Rounds the interpolated distance before adding it to the start value.
        @JvmStatic
        fun lerpInt(t: Float, x: Int, y: Int): Int = ((y - x) * t.toDouble()).roundToInt() + x

        /**
         * Int.MIN_VALUE is the only value that maps to null; every other Int passes through
         * unchanged.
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
     * Each call returns a new empty map, which accepts no null keys or values.
     */
    override fun create(): Any = ConcurrentHashMap<Any, Any>()

    override fun stop() {}
}
