/*
 * Renders the withdraw form from a WithdrawFormState: a titled card whose amount field sends edits
 * through AmountInputFilter to the caller's callback, then a pocket section, plus a separate rule
 * section. showAmountSection calls showPocketSection, which adds an optional error line and a
 * labelled row that ends in showStatus. Status, wallet balance and error message therefore all
 * come down from one state object. These composables keep no state of their own, so the field
 * shows whatever amount the caller passes back in.
 */
package app.wallet.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.format.Formats
import app.ui.compose.ShimmerAnimated
import androidx.compose.ui.unit.IntSize
import app.ui.compose.parseHtmlList
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import com.alvitec.android.wallet.R

@Composable
internal fun showStatus(
    state: WithdrawFormState.Status,
    amount: Long
) {
    // LOADING shows an 80 by 16 dp shimmer in place of the amount until loading ends.
    when (state) {
        WithdrawFormState.Status.LOADING -> {
            ShimmerAnimated(IntSize.Zero) {
                Box(Modifier.width(80.dp).height(16.dp))
            }
        }

        // SUCCESS and FAILED share one right-aligned Text. SUCCESS shows the formatted number in
        // large amount-colored type, and FAILED shows the failure string in small type in its
        // place.
        WithdrawFormState.Status.SUCCESS,
        WithdrawFormState.Status.FAILED,
        -> {
            Text(
                text = if (state == WithdrawFormState.Status.SUCCESS) {
                    Formats.formatNumber(amount)
                } else {
                    stringResource(
                        R.string.withdraw_failed_message
                    )
                },
                style = if (state == WithdrawFormState.Status.SUCCESS) {
                    TypographyStyles.bodyLarge.copy(
                        ColorTokens.amount
                    )
                } else {
                    TypographyStyles.bodySmall
                },
                textAlign = TextAlign.Right
            )
        }
    }
}

/**
 * Stacks a title, an elevated rounded card that holds the amount field, and the pocket section
 * inside one padded, surface-colored column.
 */
@Composable
internal fun showAmountSection(
    itemViewModel: WithdrawFormState,
    onAmountValueChanged: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.surface, RectangleShape
            )
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(
                R.string.withdraw_buying_nominal
            ),
            style = TypographyStyles.titleLarge,
            textAlign = TextAlign.Left,
            modifier = Modifier
                .padding(
                    bottom = 16.dp
                )
        )
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            color = MaterialTheme.colors.surface,
            shape = RoundedCornerShape(6.dp),
            elevation = 6.dp,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DonationSpacing.contentHorizontal,
                        vertical = DonationSpacing.contentVertical
                    )
            ) {
                val amountField = createRef()
                // The field shows amount.toString(), so a zero amount appears as "0". Each
                // recomposition builds a fresh AmountInputFilter bound to the current state, so
                // its zero check reads the latest amount. The filter drops text of 19 or more
                // characters, so at most 18 digits reach the callback.
                BasicTextField(
                    value = itemViewModel.amount.toString(),
                    onValueChange = AmountInputFilter(onAmountValueChanged, itemViewModel),
                    modifier = Modifier.constrainAs(amountField, ConstrainFillLambda)
                )
            }
        }
        // The pocket row gets the wallet balance, not the typed amount, so on success it shows the
        // balance.
        showPocketSection(itemViewModel.status, itemViewModel.walletBalance, itemViewModel.errorMessage)
    }
}

/**
 * Shows a fixed heading, a 13 dp gap, and then the content string after it passes through
 * parseHtmlList.
 */
@Composable
internal fun showRuleSection(content: String) {
    Column(
        Modifier.padding(16.dp)
    ) {
        Text(
            text = stringResource(
                R.string.withdraw_rule_title
            ), style = TypographyStyles.bodyLarge
        )
        Spacer(Modifier.height(13.dp))
        Text(
            text = parseHtmlList(content),
            style = TypographyStyles.titleSmall,
        )
    }
}

@Composable
internal fun showPocketSection(
    state: WithdrawFormState.Status,
    amount: Long,
    errorMessage: String?,
) {
    // Null and empty messages both skip the error line; while the text is shown, its test tag lets
    // UI tests find it.
    if (!errorMessage.isNullOrEmpty()) {
        Text(
            errorMessage, Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .testTag("nominal_input_error_text"),
            textAlign = TextAlign.Left,
            style = TypographyStyles.bodySmall.copy(ColorTokens.error)
        )
    }
    // This gap stays whether or not an error is shown, so the row below always sits 16 dp further
    // down.
    Spacer(Modifier.height(16.dp))
    Row(
        Modifier
            .fillMaxWidth()
    ) {
        // With weight 1, the label takes all the width the status leaves, which pushes the amount,
        // shimmer or failure text to the row's end.
        Text(
            stringResource(
                R.string.withdraw_donation_pocket
            ), Modifier.weight(1f), textAlign = TextAlign.Left,
            style = TypographyStyles.bodySmall.copy(ColorTokens.label)
        )
        showStatus(state, amount)
    }
}
