package app.home.ui

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler
import kotlin.jvm.internal.Lambda
import islamic.landing.LandingLifecycleObserver
import islamic.landing.LifecycleObserverDisposer

/**
 * kind decides what first and second hold; wrong types fail at the casts below.
 */
class MultiModeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? =
        when (kind) {
            // Passes an index and the list element at that index to the wrapped function.
            0 -> {
                val index = (p as Number).toInt()
                // An index outside the list throws IndexOutOfBoundsException.
                val element = (second as List<*>)[index]
                (first as (Any?, Any?) -> Any?).invoke(index, element)
            }
            // Registers a lifecycle observer and returns the handle that removes it again.
            else -> {
                val listener = LandingLifecycleObserver(second as IslamicLandingUiEventHandler)
                val lifecycleOwner = first as androidx.lifecycle.w_2
                // The listener is added before the handle is built, so the handle always refers to
                // a registered listener.
                lifecycleOwner.j().a(listener)
                LifecycleObserverDisposer(lifecycleOwner, listener)
            }
        }
}
