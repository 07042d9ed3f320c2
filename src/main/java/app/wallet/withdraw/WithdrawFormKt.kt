/*
 * Builds the withdraw form card, where the user enters an account number, picks a destination
 * bank, asks for the account to be verified and sees the result. withdrawCard stacks the pieces in
 * a fixed order and turns each user action into a WithdrawIntent passed to sendIntent. No state is
 * kept here: every field, the button state and the status area are read from the
 * TransferSectionItemViewModel on each recomposition. model.bankVerificationResult drives three
 * things at once: the destination error text, whether the verify button is enabled, and which
 * status block is shown below it.
 */
package app.wallet.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bank.input.BankInputState
import app.bank.input.BankInputState.EmptyBankInput
import app.bank.input.BankInputState.Idle
import app.bank.input.BankInputState.NotVerified
import app.bank.input.BankInputState.Verified
import app.format.Formats
import app.ui.compose.TextField
import app.ui.compose.annotatedStringResourceFormat
import app.ui.theme.ButtonState
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.commonui.R.color
import com.alvitec.android.wallet.R.drawable
import com.alvitec.android.wallet.R.string
import withdraw.WithdrawViewModel.WithdrawIntent
import ui.theme2.AppTheme
import ui.theme2.TypographyStyles as Typography
import ui.theme2.ColorTokens as Colors

@Composable
fun accountSummary(model: TransferSectionItemViewModel, modifier: Modifier) {
    // The holder row appears only when accountHolder is non-empty; an empty name skips the row,
    // but the fee notice below is checked separately and can still show.
    if (model.accountHolder.isNotEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(colorResource(color.ice_blue), RoundedCornerShape(4.dp))
                .padding(horizontal = 20.dp, vertical = 12.dp),
        ) {
            Image(
                painter = painterResource(drawable.ic_check_circle),
                contentDescription = "image_checklist",
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically),
                alignment = Alignment.Center,
            )
            // The spacer chains the caller's modifier with width; withdrawCard passes a plain
            // Modifier through verifyStatus, so there it is just a 20dp gap.
            Spacer(
                modifier = modifier.width(20.dp),
            )
            Column {
                Text(
                    text = stringResource(string.withdraw_transfer_account_name),
                    textAlign = TextAlign.Left,
                    style = Typography.labelLarge.copy(color = Colors.labelText),
                )
                Text(
                    text = model.accountHolder,
                    modifier = modifier
                        .testTag("bank_account_holder")
                        .padding(top = 8.dp),
                    textAlign = TextAlign.Left,
                    style = Typography.bodyLarge,
                )
            }
        }
    }
    // The fee notice shows only for a strictly positive fee, so zero hides it. For example,
    // adminFee 2500 is passed through Formats.formatCurrency and inserted, together with the bank
    // name, into the description string.
    if (model.adminFee > 0) {
        Text(
            annotatedStringResourceFormat(
                string.withdraw_transfer_description,
                model.bankDestination,
                Formats.formatCurrency(model.adminFee),
            ),
            modifier = modifier
                .testTag("bank_admin_fee_alert")
                .padding(top = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = Typography.labelLarge,
        )
    }
}

@Composable
fun withdrawCard(modifier: Modifier, model: TransferSectionItemViewModel, sendIntent: (WithdrawIntent) -> Unit) {
    // The focus manager is read once here and handed to the account number field, so the
    // keyboard's Done action can clear focus.
    val focusManager = LocalFocusManager.current
    AppTheme {
        Column(modifier = modifier) {
            // No error message is passed, so this field never shows an error from here. Each edit
            // sends ChangeAccountNumber with the whole new text, not just the changed characters.
            accountNumberField(model, focusManager, null) { sendIntent(WithdrawIntent.ChangeAccountNumber(it)) }
            bankDestinationField(model.bankDestination, model.bankVerificationResult, sendIntent)
            Spacer(modifier = Modifier.padding(top = 24.dp))
            // The lambda wraps a fixed intent, so every tap sends the same DoVerifyBankAccount
            // value.
            verifyButton(model.bankVerificationResult, { sendIntent(WithdrawIntent.DoVerifyBankAccount) })
            verifyStatus(model, Modifier)
        }
    }
}

/**
 * The field uses a numeric keyboard with a Done action, and pressing Done only clears focus; the
 * value itself goes out through onValueChange.
 */
@Composable
fun accountNumberField(
    model: TransferSectionItemViewModel,
    focusManager: FocusManager,
    errorMessage: String?,
    onValueChange: (String) -> Unit,
) {
    TextField(
        label = stringResource(string.withdraw_transfer_account),
        value = model.accountNumber,
        errorMessage = errorMessage,
        testTag = "bank_account_number",
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChange = onValueChange,
    )
}

@Composable
fun bankDestinationField(label: String, bankDestination: BankInputState, sendIntent: (WithdrawIntent) -> Unit) {
    // The whole box sends ShowBankListDialog when tapped. The field itself is disabled and
    // read-only, so the bank is picked through this click rather than by typing.
    Box(modifier = Modifier.clickable { sendIntent(WithdrawIntent.ShowBankListDialog) }) {
        // Only EmptyBankInput with isDestinationBankEmpty set produces an error. EmptyBankInput
        // with the flag false, Idle, Verified and NotVerified all give null, so a verification
        // failure is shown by verifyStatus and not under this field.
        val errorText = when (bankDestination) {
            is EmptyBankInput -> {
                if (bankDestination.isDestinationBankEmpty) {
                    stringResource(string.withdraw_transfer_destination_error)
                } else {
                    null
                }
            }
            is Idle, is Verified -> {
                null
            }
            is NotVerified -> {
                null
            }
        }
        // Because the field is disabled, onValueChange is not expected to fire from typing. It
        // still maps to ShowBankListDialog, so any value change opens the bank list instead of
        // editing text.
        TextField(
            label = stringResource(string.withdraw_transfer_destination),
            value = label,
            errorMessage = errorText,
            testTag = "bank_destination",
            enabled = false,
            readOnly = true,
            onValueChange = { sendIntent(WithdrawIntent.ShowBankListDialog) },
        )
        // The chevron is drawn over the field at the Box's top end, 24dp down.
        Image(
            painter = painterResource(com.alvitec.kbpl.R.drawable.ic_chevron_down_filled),
            contentDescription = "image_chevron_down",
            modifier = Modifier
                .padding(top = 24.dp)
                .width(16.dp)
                .height(16.dp)
                .align(Alignment.TopEnd),
            alignment = Alignment.Center,
        )
    }
}

@Composable
fun verifyButton(bankInput: BankInputState, onClick: () -> Unit) {
    // The button is enabled only while no result exists (EmptyBankInput or Idle). Once the state
    // is Verified or NotVerified it is disabled, so verification can only be requested again after
    // the state goes back to one of the first two.
    val state = when (bankInput) {
        is EmptyBankInput,
        is Idle,
        -> ButtonState.ENABLE
        is Verified,
        is NotVerified,
        -> ButtonState.DISABLED
    }
    // DecoratedTextField is used here as a button: it gets a variant, an enabled or disabled state
    // and an onClick.
    DecoratedTextField(
        modifier = Modifier.testTag("verify_bank_button").fillMaxWidth(),
        variant = ButtonVariant.SecondaryVariant(),
        state = state,
        text = stringResource(string.withdraw_verify_bank_button_label),
        onClick = onClick,
    )
}

@Composable
fun verifyStatus(model: TransferSectionItemViewModel, modifier: Modifier) {
    // EmptyBankInput and Idle show nothing. NotVerified shows its own errorMessage centred in the
    // error colour, and Verified hands over to accountSummary for the holder name and fee notice.
    when (val bankInputState = model.bankVerificationResult) {
        is EmptyBankInput -> {}
        is Idle -> {}
        is NotVerified -> {
            Text(
                text = bankInputState.errorMessage,
                modifier = modifier.testTag("verify_error_message").padding(top = 16.dp).fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Typography.labelLarge.copy(color = Colors.errorText),
            )
        }
        is Verified -> {
            accountSummary(model, modifier)
        }
    }
}
