/*
 * Compose UI for entering a six-digit one-time code and resending it, driven by an
 * OtpSectionItemViewModel that holds the digits, error text, visibility and resend state.
 * OtpVerifyContent picks what to show: a continue button once the code is validated, otherwise the
 * instruction, the digit row, the error, the verify button and the resend section, with a cancel
 * button below in every case. OtpInputRow chains six OtpDigitField instances through
 * FocusRequesters, so typing moves focus forward, Backspace moves it back, and focus is dropped
 * once all six are filled. Each edit goes out through onOtpChanged with a 1-based position, and
 * the fields show only what the view model holds, so the caller has to write the value back for
 * typed digits to appear.
 */
package com.alvitec.android.wallet.verifyrefundotp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.verifyrefundotp.OtpSectionItemViewModel.ResendState
import com.alvitec.kbpl.R.drawable
import component.ExpandableSection
import app.ui.compose.testTag as testTagId
import button.ButtonState
import app.ui.theme.ButtonVariant
import app.ui.theme.TextFieldContent
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

@Composable
fun ErrorMessage(
    viewModel: OtpSectionItemViewModel,
) {
    // The property is read once into a local so the null check narrows it to a String that Text
    // can take.
    val errorMessage = viewModel.errorMessage
    if (errorMessage != null) {
        Text(
            text = errorMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            style = TypographyStyles.bodySmall.copy(
                color = ColorTokens.error,
                textAlign = TextAlign.Center
            )
        )
    }
}


@Composable
fun OtpDigitField(
    value: String,
    focusRequester: FocusRequester,
    previousFocusRequester: FocusRequester?,
    nextFocusRequester: FocusRequester?,
    testTag: String,
    onValueChange: (String) -> Unit,
) {
    // The remembered flag survives recomposition and only sets the underline thickness below.
    val isFocused = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(5.dp)
            .width(33.dp)
    ) {
        // Attaching focusRequester here is what lets neighbouring fields move focus into this one.
        val modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            }
            .onKeyEvent { event ->
                // Backspace moves focus back to the previous digit
                if (event.key == Key.Backspace && event.type == KeyEventType.KeyDown) {
                    // On the first field the previous requester is null, so Backspace moves
                    // nothing. Focus moves on every Backspace press, even in an already empty
                    // field, and the previous field's digit is left as it is.
                    previousFocusRequester?.requestFocus()
                }
                // Returning false leaves the key event unconsumed, so the text field still gets
                // the Backspace and deletes its own character.
                false
            }
            .testTag(testTag)

        // The field is controlled: it shows `value`, so new text appears only after the caller's
        // update flows back in. Its length is not limited here.
        BasicTextField(
            value = value,
            onValueChange = {
                onValueChange(it)
                if (it.isNotEmpty()) {
                    // Any non-empty text moves focus on. For example, typing "7" in field 2 sends
                    // ("7", 2) and then focuses field 3. Clearing to "" keeps focus in place, and
                    // the last field has no next requester.
                    nextFocusRequester?.requestFocus()
                }
            },
            modifier = modifier,
            textStyle = TypographyStyles.headlineMedium.copy(
                color = ColorTokens.textPrimary,
                fontSize = 36.sp,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )

        // Despite its name, this value is used as the divider thickness in dp: 3 while focused,
        // 1.1 otherwise.
        val dividerAlpha = if (isFocused.value) 3f else 1.1f

        Divider(
            modifier = Modifier.padding(top = 6.dp),
            color = ColorTokens.divider,
            thickness = dividerAlpha.dp
        )
    }
}

@Composable
fun OtpVerifyContent(
    viewModel: OtpSectionItemViewModel,
    isOtpValidated: Boolean,
    isLoading: Boolean,
    onOtpChanged: (String, Int) -> Unit,
    onResendClick: () -> Unit,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // When inputVisible is false, only the spacer and the cancel button are drawn.
        if (viewModel.inputVisible) {
            // After validation, the whole input block gives way to one continue button, which
            // shows a loading state while isLoading is true.
            if (isOtpValidated) {
                TextFieldContent.DecoratedTextField(
                    modifier = Modifier
                        .sizeIn(maxHeight = 40.dp)
                        .fillMaxWidth()
                        .testTagId("continue_verify_button"),
                    variant = ButtonVariant.PrimaryVariant(),
                    state = if (isLoading)
                        ButtonState.LOADING
                    else
                        ButtonState.ENABLE,
                    text = stringResource(R.string.withdraw_continue_to_verify_otp_btn_label),
                    onClick = onContinueClick
                )
            } else {
                Text(
                    stringResource(R.string.withdraw_insert_6_digits_label),
                    style = TypographyStyles.titleSmall
                )

                Spacer(modifier = Modifier.height(5.dp))

                OtpInputRow(viewModel, onOtpChanged)

                ErrorMessage(viewModel)

                Spacer(modifier = Modifier.height(20.dp))

                // The verify button is enabled only while isAllOtpFilled() holds and disabled
                // otherwise.
                TextFieldContent.DecoratedTextField(
                    modifier = Modifier
                        .sizeIn(maxHeight = 40.dp)
                        .fillMaxWidth()
                        .testTagId("verify_button"),
                    variant = ButtonVariant.PrimaryVariant(),
                    state = if (viewModel.isAllOtpFilled())
                        ButtonState.ENABLE
                    else
                        ButtonState.DISABLED,
                    text = stringResource(R.string.withdraw_verify_otp_button_label),
                    onClick = {},
                )

                Spacer(modifier = Modifier.height(24.dp))

                ResendCodeSection(viewModel, onResendClick)
            }
        }

        // The cancel button sits outside the inputVisible branch, so it shows in every state and
        // always calls onBackClick.
        Spacer(modifier = Modifier.height(16.dp))

        TextFieldContent.DecoratedTextField(
            modifier = Modifier
                .sizeIn(maxHeight = 40.dp)
                .fillMaxWidth()
                .testTagId("cancel_button"),
            variant = ButtonVariant.SecondaryVariant(),
            state = ButtonState.ENABLE,
            text = stringResource(R.string.withdraw_cancel_button_text),
            onClick = onBackClick
        )
    }
}

@Composable
fun OtpInputRow(
    viewModel: OtpSectionItemViewModel,
    onOtpChanged: (String, Int) -> Unit,
) {
    // There is one requester per digit, and each is handed to its own field and to its neighbours
    // as their previous or next, which forms a two-way chain.
    val focusRequester1 = FocusRequester()
    val focusRequester2 = FocusRequester()
    val focusRequester3 = FocusRequester()
    val focusRequester4 = FocusRequester()
    val focusRequester5 = FocusRequester()
    val focusRequester6 = FocusRequester()

    val focusManager = LocalFocusManager.current

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // The first field has no previous requester, so Backspace here stays put. Its edits are
        // reported as position 1.
        OtpDigitField(
            value = viewModel.otp1,
            focusRequester = focusRequester1,
            previousFocusRequester = null,
            nextFocusRequester = focusRequester2,
            testTag = "otp_input_1",
            onValueChange = { onOtpChanged(it, 1) },
        )

        OtpDigitField(
            value = viewModel.otp2,
            focusRequester = focusRequester2,
            previousFocusRequester = focusRequester1,
            nextFocusRequester = focusRequester3,
            testTag = "otp_input_2",
            onValueChange = { onOtpChanged(it, 2) },
        )

        OtpDigitField(
            value = viewModel.otp3,
            focusRequester = focusRequester3,
            previousFocusRequester = focusRequester2,
            nextFocusRequester = focusRequester4,
            testTag = "otp_input_3",
            onValueChange = { onOtpChanged(it, 3) },
        )

        // The wider gap after the third digit splits the code into two groups of three.
        Spacer(modifier = Modifier.width(16.dp))

        OtpDigitField(
            value = viewModel.otp4,
            focusRequester = focusRequester4,
            previousFocusRequester = focusRequester3,
            nextFocusRequester = focusRequester5,
            testTag = "otp_input_4",
            onValueChange = { onOtpChanged(it, 4) },
        )

        OtpDigitField(
            value = viewModel.otp5,
            focusRequester = focusRequester5,
            previousFocusRequester = focusRequester4,
            nextFocusRequester = focusRequester6,
            testTag = "otp_input_5",
            onValueChange = { onOtpChanged(it, 5) },
        )

        // The last field has no next requester, so entering the final digit leaves focus here
        // until the check below clears it.
        OtpDigitField(
            value = viewModel.otp6,
            focusRequester = focusRequester6,
            previousFocusRequester = focusRequester5,
            nextFocusRequester = null,
            testTag = "otp_input_6",
            onValueChange = { onOtpChanged(it, 6) },
        )
    }

    // This runs on each composition of the row. Whenever all six digits are filled, focus is taken
    // from whichever field holds it.
    if (viewModel.isAllOtpFilled()) {
        focusManager.clearFocus()
    }
}

@Composable
fun ResendCodeSection(
    viewmodel: OtpSectionItemViewModel,
    onResendClick: () -> Unit,
) {
    // CanResend shows a prompt and a tappable resend row, and Waiting shows a countdown. Any other
    // state shows nothing.
    when (viewmodel.resendState) {
        ResendState.CanResend -> {
            Text(
                stringResource(R.string.withdraw_code_not_received_label),
                style = TypographyStyles.titleSmall.copy(color = ColorTokens.textSecondary)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The clickable modifier makes the whole section fire onResendClick, and only in this
            // state.
            ExpandableSection(
                modifier = Modifier.clickable(onClick = onResendClick),
                leadingIconResId = drawable.ic_otp_filled,
                iconSpacing = 4,
                trailingIconHeaderSize = 14,
                contentTextExpand = {
                    Text(
                        stringResource(R.string.withdraw_resend_code_label),
                        style = TypographyStyles.titleSmall.copy(color = ColorTokens.primary)
                    )
                }
            )
        }

        is ResendState.Waiting -> {
            // There is no clickable modifier here, so tapping during the countdown does nothing.
            // The icon is tinted with the primary colour.
            ExpandableSection(
                leadingIconResId = drawable.ic_otp_filled,
                iconSpacing = 4,
                trailingIconHeaderSize = 14,
                iconColorFilter = ColorFilter.tint(ColorTokens.primary),
                contentTextExpand = {
                    Text(
                        stringResource(
                            R.string.withdraw_resend_code_countdown_label,
                            (viewmodel.resendState as ResendState.Waiting).remaining.toString()
                        ),
                        modifier = Modifier.testTag("resend_code_text"),
                        style = TypographyStyles.titleSmall.copy(color = ColorTokens.primary)
                    )
                }
            )
        }

        else -> {}
    }
}
