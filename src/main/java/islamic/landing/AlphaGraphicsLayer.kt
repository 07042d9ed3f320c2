/*
 * Fades a graphics layer out as progress rises: alpha is 1 - progress, so a progress of 0.25 gives
 * alpha 0.75.
 */
package islamic.landing

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaGraphicsLayer(val progress: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = 1f - progress
    }
}
