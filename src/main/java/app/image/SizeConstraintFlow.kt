/*
 * Turns each upstream value into a y3.g_2 and re-emits it, dropping values whose h or g is 0.
 * Collection is cold, so each collect runs the upstream again.
 */
package app.image

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of constraints to a flow of [y3.g_2] sizes, skipping constraints with a zero dimension.
 */
class SizeConstraintFlow(
    val upstream: Kq.i0_2<f1.b_2>,
) : Flow<y3.g_2> {
    override suspend fun collect(collector: FlowCollector<y3.g_2>) {
        upstream.collect { constraints ->
            @Suppress("UNUSED_VARIABLE")
            val defaultValue: y3.d_2 = SizeConstants.defaultValue
            val size: y3.g_2? =
                when {
                    // For example, h=100, g=50, d true and c false give y3.g_2(y3.a_2.a_3(100),
                    // y3.a_2.b_2), while h=100 with g=0 emits nothing.
                    constraints.h == 0 || constraints.g == 0 -> null
                    else ->
                        y3.g_2(
                            if (constraints.d) y3.a_2.a_3(constraints.h) else y3.a_2.b_2,
                            if (constraints.c) y3.a_2.a_3(constraints.g) else y3.a_2.b_2,
                        )
                }
            if (size != null) collector.emit(size)
        }
    }
}
