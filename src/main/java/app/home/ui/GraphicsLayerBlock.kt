/*
 * Graphics layer block that copies scale into the horizontal scale only and alpha into the layer
 * alpha each time it runs.
 */
package app.home.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerBlock(
    private val scale: State<Float>,
    private val alpha: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale.value
        scope.alpha = alpha.value
    }
}
