/*
 * Turns vertical drags into a swipe callback. Each delta is added to the offset state and
 * consumed, and when the drag ends the offset is checked and then reset to 0.
 */
package app.main

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object VideoOverlayCoroutine {

    suspend fun runVideoOverlay(scope: PointerInputScope, onSwipe: () -> Unit, offset: MutableState<Float>) {
            scope.detectVerticalDragGestures(
                onDragEnd = swipeResetAction(onSwipe, offset),
                onVerticalDrag = dragDeltaHandler(offset)
            )
    }

    private fun dragDeltaHandler(offset: MutableState<Float>) = { change: PointerInputChange, delta: Float ->
        offset.value += delta
        change.consume()
    }

    private fun swipeResetAction(onSwipe: () -> Unit, offset: MutableState<Float>) = {
        if (offset.value < -50f) {
            onSwipe()

        }
        offset.value = 0f
    }
}
