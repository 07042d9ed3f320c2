/*
 * Renders the success page from the view model's LiveData state: a toolbar, and a SuccessSheet
 * only once the state holds a successScreen. Each callback is an action object wrapping the same
 * IntentDispatcher and is remembered by that dispatcher. Recompositions therefore reuse the same
 * callbacks instead of building new ones.
 */
package com.alvitec.android.evsaza.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.success.EvsaZaSuccessViewModel.State
import app.ui.compose.Toolbar
import app.evsaza.success.SuccessSheet
import theme.AppTheme

@Composable
fun EvsaZaSuccessScreen(
  viewModelState: LiveData<State>,
  sendIntent: IntentDispatcher
) {
  // Before the LiveData emits its first value, the screen renders from a freshly built State().
  val stateCollector by viewModelState.observeAsState(State())

  AppTheme {
    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
      Toolbar(
        title = stringResource(R.string.my_auto_donation),
        onLeftClick = remember(sendIntent) { SuccessHomeAction(sendIntent) }
      )
      // While successScreen is null, only the toolbar is drawn.
      stateCollector.successScreen?.let { successScreen ->
        SuccessSheet(
          state = successScreen,
          onDoneButtonClicked = remember(sendIntent) { SuccessDoneAction(sendIntent) },
          onTopUpButtonClicked = remember(sendIntent) { SuccessTopUpAction(sendIntent) },
          onSeeMyEvsaZaClicked = remember(sendIntent) { SuccessSeeMyEvsaZaAction(sendIntent) },
          onElmeLinClicked = remember(sendIntent) { SuccessElmeLinAction(sendIntent) }
        )
      }
    }
  }
}
