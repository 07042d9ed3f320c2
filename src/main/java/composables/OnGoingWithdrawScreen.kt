/*
 * Draws the on-going withdrawal page from CysaNoViewModel's state, which it observes as Compose
 * state so that each emission recomposes the page. The toolbar's back arrow goes through the
 * activity's back dispatcher. The Done button calls the caller's callback. The cancel button sends
 * the CancelRefund intent to the view model and is disabled while state.isCanceling is true.
 */
package composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.Toolbar
import app.wallet.withdraw.WithdrawVerificationContent
import com.alvitec.android.wallet.R
import cysano.CysaNoViewModel

/**
 * The on-going withdrawal page: the refund's amounts, the refund-process note, a Done button ([onAction]) and a cancel-withdrawal button.
 */
@Composable
fun OnGoingWithdrawScreen(viewModel: CysaNoViewModel, onAction: () -> Any?) {
    // The initial value viewModel.state lets the first composition draw before the LiveData emits,
    // and keeps state non-null.
    val state by viewModel.stateLiveData.observeAsState(viewModel.state)
    // The owner can be absent, so the dispatcher is nullable; when it is null the back arrow does
    // nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier = Modifier.fillMaxSize()) {
        Toolbar(
            title = stringResource(R.string.label_ongoing_withdraw_toolbar_title),
            onLeftClick = { backDispatcher?.onBackPressed() },
        )
        // weight(1f) gives this column all the height the toolbar and the button column leave,
        // which keeps the buttons at the bottom.
        Column(modifier = Modifier.weight(1f).padding(16.dp)) {
            WithdrawVerificationContent(state.withdrawStatus)
            // The process note appears only when refundProcessInfo is non-null.
            state.refundProcessInfo?.let { Text(it, modifier = Modifier.padding(top = 16.dp)) }
        }
        Column(modifier = Modifier.padding(16.dp)) {
            // The lambda throws away onAction's return value, so Button gets the Unit callback it
            // expects.
            Button(onClick = { onAction() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.success_sheet_button_done))
            }
            // Disabled while isCanceling is true, so repeated taps do not send more CancelRefund
            // intents.
            OutlinedButton(
                onClick = { viewModel.handleIntent(CysaNoViewModel.OnGoingIntent.CancelRefund) },
                enabled = !state.isCanceling,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.withdraw_cancel_button_text))
            }
        }
    }
}
