/*
 * Lays the screen out as a full-size column, with the form above the submit button. A button click
 * becomes an activate event sent through the same callback that the form uses.
 */
package app.evsaza.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.evsaza.state.UiEvent
import app.dalmerio.ActivateScreenContent
import app.dalmerio.InputAmountScreenContent
import app.dalmerio.ScheduleContent
import program.CodeProgram

@Composable
internal fun ScreenContent(
  padding: PaddingValues,
  uiState: ActivateScreenContent,
  formState: ScheduleContent,
  dataHolder: InputAmountScreenContent,
  timeState: CodeProgram,
  title: String,
  onAction: (UiEvent) -> Unit
) {
  Column(
    modifier = Modifier.padding(padding).fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    EvsaZaForm(
      modifier = Modifier.weight(1f),
      uiState,
      formState,
      dataHolder,
      timeState,
      title,
      onAction
    )

    // Keying remember on onAction keeps the same click lambda across recompositions until the
    // callback itself changes.
    val onClick: () -> Unit = remember(onAction) { { onAction(UiEvent.OnButtonActivateClicked) } }
    SubmitButton(uiState.mode, uiState.enableActivateButton, onClick)
  }
}
