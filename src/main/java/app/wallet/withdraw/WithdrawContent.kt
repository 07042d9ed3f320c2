package app.wallet.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.alvitec.android.wallet.R
import app.bank.input.BankInputState
import app.ui.theme.ButtonState
import app.designsystem.DecoratedTextField
import withdraw.WithdrawViewModel.WithdrawIntent
import withdraw.WithdrawViewModel.WithdrawState

/**
 * Scrollable withdraw form: amount input, bank card, rules and the submit button, in that order.
 */
class WithdrawContent(
    private val scrollState: ScrollState,
    private val it: PaddingValues,
    private val state: WithdrawState,
    private val onEvent: (WithdrawIntent) -> Unit
) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 11) != 2 || !composer.skipping) {
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(it)
                    .testTag("scrollable_content"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                showAmountSection(
                    inputNominal = state.inputNominal,
                    onAmountChanged = remember(onEvent) { WithdrawAmountHandler(onEvent) },
                    composer = composer,
                    0
                )
                withdrawCard(
                    currentModifier = Modifier,
                    viewModel = state.transferItemViewModel,
                    onEvent = onEvent,
                    composer = composer,
                    6
                )
                showRuleSection(
                    withdrawRule = state.withdrawRule,
                    composer = composer,
                    0
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The button is enabled only for a valid amount, a verified bank account and no running request
                val buttonEnabledState =
                    if (state.inputNominal.isValid &&
                        state.transferItemViewModel.bankVerificationResult is BankInputState.Verified &&
                        state.showLoadingDialog.not())
                        ButtonState.ENABLE
                    else ButtonState.DISABLED

                DecoratedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .heightIn(max = 40.dp)
                        .testTag("tarik_button"),
                    state = buttonEnabledState,
                    text = stringResource(id = R.string.withdraw_process_button),
                    onClick = remember(onEvent) {
                        // Remembered like the amount handler so the button sees a stable click
                        // callback.
                        WithdrawSubmitAction(onEvent)
                    },
                    composer = composer,
                    i = 6
                )
            }
        } else {
            // Nothing changed and skipping is allowed, so the earlier output stays.
            composer.skipToGroupEnd()
        }
    }
}
