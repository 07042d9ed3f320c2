/*
 * Lays out the withdraw form and the withdrawal status card. WithdrawContent draws a scrolling
 * column with the amount input, the transfer card and the rules, then a submit button whose
 * enabled state comes from WithdrawState. Amount changes and the submit tap reach onEvent through
 * remembered wrappers. WithdrawVerificationContent uses the status ordinal to choose between the
 * shimmering RefundSummaryPlaceholder and RefundSummary, which stacks SummaryRow label/value pairs
 * with spacers and a divider.
 */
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
import app.ui.theme.DecoratedTextField
import withdraw.WithdrawViewModel.WithdrawIntent
import withdraw.WithdrawViewModel.WithdrawState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.material.placeholder
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

/**
 * Holds everything one pass of the form needs: the scroll position, the scaffold's inner padding
 * as it, the current state and the intent sink.
 */
class WithdrawContent(
    private val scrollState: ScrollState,
    private val it: PaddingValues,
    private val state: WithdrawState,
    private val onEvent: (WithdrawIntent) -> Unit
) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // When the check passes, the whole column is emitted. Otherwise skipToGroupEnd keeps the
        // earlier output and nothing below runs.
        if ((i and 11) != 2 || !composer.skipping) {
            // The body runs as a composable lambda through its compiled (Composer, Int) form.
            (@Composable {
            // verticalScroll comes before padding, so the padding scrolls with the content instead
            // of staying fixed around it.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(it)
                    .testTag("scrollable_content"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // remember keyed on onEvent keeps one WithdrawAmountHandler until onEvent changes,
                // so every new text value goes out as InputAmount through the same handler
                // instance.
                showAmountSection(
                    itemViewModel = state.inputNominal,
                    onAmountValueChanged = remember(onEvent) { WithdrawAmountHandler(onEvent) }
                )
                withdrawCard(
                    modifier = Modifier,
                    model = state.transferItemViewModel,
                    sendIntent = onEvent
                )
                showRuleSection(
                    content = state.withdrawRule
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The button is enabled only for a valid amount, a verified bank account and no running request
                val buttonEnabledState =
                    if (state.inputNominal.isAmountValid &&
                        state.transferItemViewModel.bankVerificationResult is BankInputState.Verified &&
                        state.showLoadingDialog.not())
                        // For example, a valid amount with a Verified bank result still gives
                        // DISABLED while showLoadingDialog is true. Any single failing condition
                        // is enough to disable the button.
                        ButtonState.ENABLE
                    else ButtonState.DISABLED

                // heightIn caps the button at 40dp but sets no minimum. The click handler is
                // remembered on onEvent in the same way as the amount handler.
                DecoratedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .heightIn(max = 40.dp)
                        .testTag("tarik_button"),
                    state = buttonEnabledState,
                    text = stringResource(id = R.string.withdraw_process_button),
                    onClick = remember(onEvent) {
                        WithdrawSubmitAction(onEvent)
                    }
                )
            }
            } as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * One label/value row. valueStyle falls back to TypographyStyles.rowValue and valueColor to
 * ColorTokens.valueText when they are not passed.
 */
@Composable
fun SummaryRow(
    label: String,
    value: String,
    valueStyle: TextStyle = TypographyStyles.rowValue,
    valueColor: Color = ColorTokens.valueText,
    testTag: String,
) {
    // The label keeps its natural width, while the value's weight(1f) takes the rest of the row
    // and TextAlign.End pushes it to the right edge.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        val labelStyle = TypographyStyles.rowLabel
        Text(label, color = ColorTokens.labelText, style = labelStyle)
        Text(
            value,
            modifier = Modifier.weight(1f).testTag(testTag),
            color = valueColor,
            textAlign = TextAlign.End,
            style = valueStyle
        )
    }
}

/**
 * Stands in for RefundSummary while the status is LOADING. It uses the same 5f spacing and 0.8f
 * divider, so the card keeps a similar shape.
 */
@Composable
fun RefundSummaryPlaceholder() {
    // Four shimmer bars stand in for the four summary rows. The gap between the last two is 5dp
    // here, where RefundSummary uses 16dp.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SectionDivider()
        val spacing = 5.dp
        Spacer(modifier = Modifier.height(spacing))
        SectionDivider()
        val dividerColor = ColorTokens.divider
        Divider(modifier = Modifier.padding(vertical = 12.dp), color = dividerColor, thickness = 0.8.dp)
        SectionDivider()
        Spacer(modifier = Modifier.height(spacing))
        SectionDivider()
    }
}

/**
 * The bar is 16dp high and its placeholder is always visible, so the shimmer stays on for as long
 * as the caller composes it.
 */
@Composable
fun SectionDivider() {
    // Full-width shimmering placeholder line
    Spacer(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(16.dp)
            .placeholder(visible = true, highlight = rememberShimmerProgress())
    )
}

/**
 * Emits its rows straight into the caller's layout with no container of its own, so it relies on
 * the enclosing Column to stack them. The order is requested amount, fee, divider, total,
 * remaining balance.
 */
@Composable
fun RefundSummary(model: WithdrawStatusModel) {
    val nominalLabel = stringResource(R.string.withdraw_nominal_wallet_label)
    val requestedAmount = model.requestedAmount
    // The null style and color use SummaryRow's fallbacks. A null amount shows "-".
    SummaryRow(nominalLabel, requestedAmount ?: "-", testTag = "refund_requested_amount")
    // The plain Modifier is the base for each spacer and the divider, so each chain starts empty.
    val modifier = Modifier
    Spacer(modifier = modifier.height(5.dp))
    val feeLabel = stringResource(R.string.withdraw_bank_fee_label)
    val fee = model.fee
    SummaryRow(feeLabel, fee ?: "-", testTag = "refund_fee")
    val dividerColor = ColorTokens.divider
    Divider(modifier = modifier.padding(vertical = 12.dp), color = dividerColor, thickness = 0.8.dp)
    val totalLabel = stringResource(R.string.withdraw_total_amount_label)
    val transferredAmount = model.transferredAmount
    // Unlike the other rows, a missing transferred amount shows the withdraw_fail_to_load_message
    // string instead of a dash.
    val totalValue = transferredAmount ?: stringResource(R.string.withdraw_fail_to_load_message)
    // The total row uses its own style and color.
    SummaryRow(totalLabel, totalValue, TypographyStyles.rowTotal, ColorTokens.totalText, "refund_transferred_amount")
    Spacer(modifier = modifier.height(16.dp))
    val remainingLabel = stringResource(R.string.withdraw_remaining_balance_label)
    val remainingAmount = model.remainingAmount
    // The style rowLabel is kept while the color falls back to valueText.
    SummaryRow(remainingLabel, remainingAmount ?: "-", TypographyStyles.rowLabel, testTag = "refund_remaining_amount")
}

/**
 * Draws a centered header above a rounded, bordered card whose body depends on section.status.
 */
@Composable
fun WithdrawVerificationContent(section: WithdrawStatusModel) {
    val modifier = Modifier
    val arrangement = Arrangement.Top
    val alignment = Alignment.Start
    Column(verticalArrangement = arrangement, horizontalAlignment = alignment) {
        val header = stringResource(R.string.withdraw_verification_header)
        val headerStyle = TypographyStyles.header
        val horizontalPadding = 40.dp
        // The header has 40dp padding on the left and right, 24dp on top and 8dp at the bottom.
        Text(
            header,
            modifier = modifier.padding(horizontalPadding, 24.dp, horizontalPadding, 8.dp),
            textAlign = TextAlign.Center,
            style = headerStyle
        )
        val cardPadding = 16.dp
        val paddedModifier = modifier.padding(cardPadding)
        val cornerRadius = 6.dp
        val backgroundShape = RoundedCornerShape(cornerRadius)
        val backgroundModifier = paddedModifier.background(ColorTokens.cardBackground, backgroundShape)
        val borderShape = RoundedCornerShape(cornerRadius)
        // Order matters here. The outer 16dp padding sits outside the background, the border
        // follows the rounded edge, and the second 16dp padding keeps the content 16dp inside the
        // border.
        val cardModifier = backgroundModifier.border(0.8.dp, ColorTokens.divider, borderShape).padding(cardPadding)
        // Bordered card column holding the status-dependent content
        Column(modifier = cardModifier, verticalArrangement = arrangement, horizontalAlignment = alignment) {
            // Ordinal 0 shows the placeholder and ordinals 1 and 2 show the summary. Any other
            // ordinal leaves the card empty.
            val ordinal = section.status.ordinal
            if (ordinal != 0) {
                if (ordinal == 1 || ordinal == 2) {
                    RefundSummary(section)
                }
            } else {
                RefundSummaryPlaceholder()
            }
        }
    }
}
