/*
 * Waits 500 ms, then shows the modal sheet; being suspend, it must run in a coroutine.
 */
package islamic.landing

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class)
suspend fun IslamicSwitchToggleEffect(sheetState: ModalBottomSheetState) {
    delay(500)
    sheetState.show()
}
