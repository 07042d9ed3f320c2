/*
 * Wraps the screen content in a Surface, which by default paints the theme's surface colour behind
 * it, and forwards every argument unchanged.
 */
package app.evsaza.ui5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.evsaza.state.UiEvent
import app.dalmerio.ActivateScreenContent
import app.dalmerio.InputAmountScreenContent
import app.dalmerio.ScheduleContent
import program.CodeProgram

@Composable
internal fun PaddedContent(
  padding: PaddingValues,
  uiState: ActivateScreenContent,
  formState: ScheduleContent,
  dataHolder: InputAmountScreenContent,
  timeState: CodeProgram,
  title: String,
  onAction: (UiEvent) -> Unit
) {
  Surface(
    content = {
      ScreenContent(
        padding,
        uiState = uiState,
        formState = formState,
        dataHolder = dataHolder,
        title = title,
        onAction = onAction,
        timeState = timeState,
      )
    }
  )
}
