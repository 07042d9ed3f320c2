/*
 * Singleton function that passes the fixed value 180f to n on its argument.
 */
package pribenex

import t0.U_2

internal object RotateGraphicsLambda : Function1<U_2, Unit> {
    override operator fun invoke(graphicsLayerScope: U_2) {
        graphicsLayerScope.n(180f)
    }
}
