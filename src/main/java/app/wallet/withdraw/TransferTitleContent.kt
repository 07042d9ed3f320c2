/*
 * Draws the withdraw transfer card from a TransferSectionItemViewModel and sends user actions back
 * through the single onBankSelected handler as WithdrawIntent values. The item's
 * bankVerificationResult drives the destination field, whether the account field shows an error,
 * and the verify button. Account number edits become ChangeAccountNumber intents. Retry clicks go
 * through a WithdrawRetryClickAction wrapped around that same handler.
 */
package app.wallet.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bank.input.BankInputState
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler
import withdraw.WithdrawViewModel.WithdrawIntent
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import S.o0_2
import t0.g0_2

/**
 * Transfer section: a title and a card holding the bank destination, the account number field,
 * the verify button and the verification status.
 */
@Composable
fun TransferTitleContent(
    modifier: Modifier,
    item: TransferSectionItemViewModel,
    onBankSelected: WithdrawEffectHandler,
    state: FocusManager,
) {
    // Sizes are plain floats turned into dp at each use; 16 serves as the outer padding, the
    // title's bottom gap and the default spacer height.
    val verticalPadding = 16f
    // Despite its name, this value is used only as a taller vertical gap of 32 dp above the verify
    // button.
    val horizontalMargin = 32f
    val cardCornerRadius = 6f


    // The caller's modifier is reused for the title, the card, the inner column and VerifyStatus,
    // so any padding or size it carries is applied again at each of those levels.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = o0_2.a_6.current.k(), shape = g0_2.a)
            .padding(verticalPadding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        Text(
            stringResource(
                id = R.string.withdraw_transfer_title
            ),
            style = TypographyStyles.titleLarge,
            textAlign = TextAlign.Left,
            modifier = modifier
                .padding(bottom = verticalPadding.dp)

        )
        androidx.compose.material.Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(cardCornerRadius.dp),
            color = o0_2.a_6.current.k(),
            elevation = 6.dp
        ) {
            Column(
                modifier = modifier.padding(
                    horizontal = DonationSpacing.horizontalPadding,
                    vertical = DonationSpacing.verticalPadding
                ).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                BankDestinationField(
                    bankDestination = item.bankDestination,
                    bankInputState = item.bankVerificationResult,
                    onBankSelected = onBankSelected,
                )
                Spacer(modifier = Modifier.height(verticalPadding.dp))
                // Only an EmptyBankInput whose isAccountEmpty flag is set produces error text;
                // every other state is listed by hand, and because this when is an expression with
                // no else branch, a new BankInputState subtype will not compile until it is
                // handled here.
                val accountErrorMessage = when (val verifyResult = item.bankVerificationResult) {
                    is BankInputState.EmptyBankInput -> if (verifyResult.isAccountEmpty) {
                        stringResource(R.string.withdraw_transfer_account_error)
                    } else {
                        null
                    }

                    BankInputState.Idle,
                    BankInputState.Verified,
                    is BankInputState.NotVerified,
                        -> {
                        null
                    }
                }
                // Each edit is wrapped in ChangeAccountNumber and sent to the handler, so the
                // field shows a new value only after a new item arrives.
                AccountNumberField(
                    item = item,
                    state = state,
                    errorMessage = accountErrorMessage,
                    onAccountNumberChange = { newAccountNumber ->
                        onBankSelected(WithdrawIntent.ChangeAccountNumber(newAccountNumber))
                    }
                )

                // An empty accountHolder gives a 32 dp gap; any non-empty name gives 16 dp.
                Spacer(
                    modifier = Modifier.height(
                        if (item.accountHolder.isEmpty()) {
                            horizontalMargin.dp
                        } else {
                            verticalPadding.dp
                        }
                    )
                )

                VerifyButton(
                    bankInputState = item.bankVerificationResult,
                    withdrawRetryClickAction = remember(onBankSelected) { WithdrawRetryClickAction(onBankSelected) }
                )

                VerifyStatus(item, modifier)
            }
        }

    }
}
