/*
 * Chooses its work by kind. Kind 0 indexes the source list with the item and returns null. Kind 1
 * turns the source provider's number into a horizontal IntOffset. Any other kind, including the
 * no-argument default of kind 2, passes the item and source to d_2.a.
 */
package app.inbox

import Ys.d_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class ScopedLambda(
    private val source: Any,
    private val kind: Int
) : (Any) -> Any? {

    constructor() : this("", 2)

    override fun invoke(item: Any): Any? {
        return when (kind) {
            0 -> {
                (source as List<*>)[(item as Number).toInt()]
                null
            }
            1 -> {
                item as Density
                // A provider value of 2.6 rounds to 3, giving IntOffset(3, 0); the Density is only
                // cast, never used.
                val finalXInPixels = ((source as () -> Any?)() as Number).toFloat().roundToInt()
                IntOffset(x = finalXInPixels, y = 0)
            }
            else -> {
                d_2.a(item as d_2, source as String, null, 5)
            }
        }
    }
}
