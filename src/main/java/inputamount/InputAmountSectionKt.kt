/*
 * Renders an amount entry section: a title, a numeric field with a currency label, and a caption
 * that shows either a validation error or the minimum donation text. InputAmountSection lays out
 * the column and passes the amount and loading status to the private InputAmountTextField,
 * forwarding each raw edited text to the optional caller callback. The field keeps only its
 * selection locally and rebuilds its text from the amount parameter on every recomposition, so the
 * caller must supply a new amount for an edit to appear. While the status is LOADING, a shimmering
 * placeholder covers both the field row and the caption.
 */
package inputamount

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.placeholder
import com.alvitec.kbpl.compose.R
import ui.input.AmountVisualTransformation
import app.ui.compose.rememberShimmerProgress as shimmerHighlight
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import app.format.Formats

@Composable
private fun InputAmountTextField(
    amount: Long,
    status: AmountStatus,
    onValueChange: (String) -> Unit
) {
    // Only the selection is remembered across recompositions; it starts collapsed at index 0.
    var textFieldValueState by remember { mutableStateOf(TextRange.Zero) }
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    // Focus is read from the same interaction source handed to BasicTextField below, and it drives
    // the selection effect.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The text has no separators; digit grouping is added only on screen by
    // AmountVisualTransformation.
    val textFieldValue = TextFieldValue(amount.toString(), textFieldValueState)

    // Select the whole formatted amount while the field is focused
    LaunchedEffect(isFocused) {
        // The effect is keyed on isFocused alone, so it runs on each focus change but not when
        // only amount changes. The selection end is the length of the formatted amount, not of the
        // raw text.
        textFieldValueState = if (isFocused) {
            TextRange(0, Formats.formatNumber(amount).length)
        } else {
            // When focus is lost, the selection collapses to the start.
            TextRange.Zero
        }
    }

    // LOADING is the only status that shows the shimmer placeholder over the row.
    val isUpdating = status == AmountStatus.LOADING
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.secondary, RoundedCornerShape(3))
            .placeholder(
                visible = isUpdating,
                color = ColorTokens.placeholder,
                shape = RoundedCornerShape(4),
                highlight = shimmerHighlight()
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // This is a fixed currency label on the left. The text field takes the remaining width
        // through weight(1f).
        Text(
            text = stringResource(R.string.rupiah),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 9.dp)
                .semantics(mergeDescendants = false) {
                    testTag = "text-input-currency-label"
                    contentDescription = "text-input-currency-label"
                },
            style = TypographyStyles.amount
        )

        // A zero amount is drawn in the subtle colour so it reads like a hint.
        val textColor = if (amount == 0L) ColorTokens.subtleText else MaterialTheme.colors.onSecondary
        // An edit whose text is longer than 11 characters is dropped whole. Neither the callback
        // nor the selection changes, so a 12-digit paste leaves the previous value in place.
        // Pressing Done clears focus, which fires the effect above and collapses the selection.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                if (newValue.text.length <= 11) {
                    onValueChange(newValue.text)
                    // The edit's cursor position is kept locally because the text itself comes
                    // back only through amount.
                    textFieldValueState = newValue.selection
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp, vertical = 9.dp)
                .semantics(mergeDescendants = false) {
                    testTag = "text-field-input-amount-label"
                    contentDescription = "text-input-amount-label"
                },
            textStyle = TypographyStyles.amount.copy(
                color = textColor,
                textAlign = TextAlign.End
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            singleLine = true,
            visualTransformation = AmountVisualTransformation(),
            interactionSource = interactionSource
        )
    }
}

/**
 * Composable function for displaying the input amount section in the donation flow.
 *
 * @param modifier The modifier to be applied to the composable layout.
 * @param title The title of the input amount section.
 * @param amount The current amount entered by the user.
 * @param inputAmountState The current status of the amount input field.
 * @param amountValidationState The validation state of the entered amount.
 * @param minimumDonation The minimum donation required.
 * @param onValueChange Callback function to be invoked when the amount value changes.
 */
@Composable
fun InputAmountSection(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.input_amount_section_title),
    amount: Long,
    inputAmountState: AmountStatus,
    amountValidationState: AmountValidationState,
    minimumDonation: String,
    onValueChange: ((String) -> Unit)?,
) {
    // The column stacks the title, the field and the caption, with DonationSpacing values as the
    // gaps and the side padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DonationSpacing.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            title,
            modifier = Modifier.semantics(mergeDescendants = false) {
                testTag = "text-input-amount-title"
                contentDescription = "text-input-amount-title"
            },
            style = TypographyStyles.title
        )

        Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))

        // If onValueChange is null, edits go nowhere. Because the text is driven by amount, the
        // field then appears not to change.
        InputAmountTextField(
            amount = amount,
            status = inputAmountState,
            onValueChange = { newVal ->
                onValueChange?.invoke(newVal)
            }
        )

        Spacer(modifier = Modifier.height(DonationSpacing.fieldSpacing))

        // Only Invalid uses the error colour. InsufficientBalance carries a message but is
        // coloured like Valid and Empty.
        val warningColor = when (amountValidationState) {
            AmountValidationState.Valid,
            AmountValidationState.Empty,
            is AmountValidationState.InsufficientBalance
                -> ColorTokens.subtleText

            is AmountValidationState.Invalid
                -> ColorTokens.errorText
        }

        // The caption shows the Invalid message. Every other state, including InsufficientBalance,
        // shows minimumDonation instead, so the InsufficientBalance message is not displayed here.
        val warningMessage = if (amountValidationState is AmountValidationState.Invalid)
            amountValidationState.message
        else
            minimumDonation

        // The caption uses the same LOADING placeholder as the field row, so both shimmer together
        // while loading.
        Text(
            text = warningMessage,
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(
                    visible = inputAmountState == AmountStatus.LOADING,
                    color = ColorTokens.placeholder,
                    shape = RoundedCornerShape(4),
                    highlight = shimmerHighlight()
                )
                .semantics(mergeDescendants = false) {
                    testTag = "text-input-validation-warning"
                    contentDescription = "text-input-validation-warning"
                },
            style = TypographyStyles.caption.copy(color = warningColor)
        )
    }
}
