package app.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * A composable that fades the content in or out
 * when content is switched to another content with an animated crossfade.
 */
class CrossfadeContent<T>(private val state: C.n0_2<T>,
                          private val animationSpec: C.G_2<Float>,
                          private val key: T, private val content: @Composable ((T) -> Unit)) {

    @Composable
    fun Content() {
        // Key matches the current state: alpha starts at 1. Key matches the target state: alpha
        // ends at 1.
        val isContentForCurrentStateVisible = state.a.a() == key
        val isTargetContentForCurrentStateVisible = state.c.getValue() == key

        // An outgoing key animates 1 to 0 and an incoming key 0 to 1. A key that is both stays at
        // 1.
        val alpha = C.x0_2.b(state,
            if (isContentForCurrentStateVisible) 1f else 0f,
            if (isTargetContentForCurrentStateVisible) 1f else 0f,
            animationSpec,
            C.B0_2.a_6
        )

        // The layer block reads the animated alpha state when it runs
        @Suppress("UNCHECKED_CAST")
        val layerBlock = remember(alpha) { ValueUpdater(alpha, 0) as (Any?) -> Unit }

        // Alpha is applied through the layer, so content(key) always renders its own key.
        Box(Modifier.graphicsLayer(block = layerBlock)) {
            content(key)
        }
    }
}
