/*
 * Lays out the zakat setting form as a toolbar above a scrolling column with three number fields
 * for monthly salary, other income and debt installment, then an optional calculation result, the
 * reminder period row and a save control. The composable keeps no state: each field shows a value
 * formatted from the view model State, and each edit goes out as a Long through its callback. The
 * shown text therefore only changes once the view model posts a new State. The keyboard's Next
 * action walks focus down through the fields, and Done on the last field clears it.
 */
package com.alvitec.android.personalization.zakat.setting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.format.Formats
import app.ui.compose.Toolbar
import app.ui.theme.ButtonState as ThemeButtonState
import app.ui.theme.TextFieldContent
import com.alvitec.android.personalization.R
import ui.theme2.ColorTokens
import ui.theme2.Card
import ui.theme2.TypographyStyles

@Composable
internal fun ZakatSettingScreenContent(
    onBackClick: () -> Unit,
    onSetReminderClick: () -> Unit,
    onSaveClick: () -> Unit,
    onSalaryChanged: (Long) -> Unit,
    zakatSettingState: State<ZakatSettingViewModel.State>,
    focusManager: FocusManager,
    onAnotherIncomeChanged: (Long) -> Unit,
    onDebtInstallmentChanged: (Long) -> Unit
) {

    // Reading the State here ties this composable to later updates, so it recomposes whenever the
    // view model posts a new State.
    val state = zakatSettingState.value
    Column {
        // The toolbar sits outside the scrolling column, so it stays in place while the form
        // scrolls under it.
        Toolbar(
            title = stringResource(R.string.personalization_zakat_setting_toolbar_title),
            onLeftClick = onBackClick
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.personalization_zakat_setting_title),
                modifier = Modifier.padding(top = 16.dp),
                style = TypographyStyles.titleLarge.copy(
                    color = Card.titleColor(MaterialTheme.colors)
                )
            )
            Column(
                modifier = Modifier.padding(top = 16.dp)
            ) {
                // Only the salary label carries the red asterisk; the other two labels have none.
                Row {
                    Text(
                        text = stringResource(R.string.personalization_zakat_salary_per_month),
                        style = TypographyStyles.titleSmall
                    )
                    Text(
                        text = stringResource(R.string.personalization_zakat_asterisk),
                        color = ColorTokens.Red,
                        style = TypographyStyles.titleSmall
                    )
                }

                // Any amount that is not above zero is shown as an empty string, so the "0"
                // placeholder appears instead. For example, clearing the field sends "",
                // toLongOrNull gives null, the callback gets 0L, and the field comes back empty.
                // Typed text such as "1,2505" is filtered to "12505" and sent as 12505L. A run of
                // digits too long for a Long also parses to null and is sent as 0L.
                val value =
                    if (state.monthlyIncome > 0) Formats.formatNumber(
                        state.monthlyIncome
                    ) else ""

                OutlinedTextField(
                    value = value,
                    // The field shows a formatted number, so only its digits are passed on
                    onValueChange = { text ->
                        onSalaryChanged(text.filter { it.isDigit() }.toLongOrNull() ?: 0L)
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    placeholder = { Text(text = "0") },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    singleLine = true
                )
            }

            Column(
                modifier = Modifier.padding(top = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.personalization_zakat_another_income),
                    style = TypographyStyles.titleSmall
                )

                // Same conversion as the salary field, from display text to digits to a Long, with
                // 0L on empty or unparsable input.
                OutlinedTextField(
                    value = if (state.otherIncome > 0) Formats.formatNumber(
                        state.otherIncome
                    ) else "",
                    onValueChange = { text ->
                        onAnotherIncomeChanged(text.filter { it.isDigit() }.toLongOrNull() ?: 0L)
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    placeholder = { Text(text = "0") },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    singleLine = true
                )
            }

            // Vertical rather than top padding, so the same gap also separates this field from the
            // result card or the reminder row below it.
            Column(
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.personalization_zakat_debt_installment),
                    style = TypographyStyles.titleSmall
                )

                // The last field uses ImeAction.Done instead of Next, and its action clears focus,
                // which ends the focus chain started by the fields above.
                OutlinedTextField(
                    value = if (state.debt > 0) Formats.formatNumber(
                        state.debt
                    ) else "",
                    onValueChange = { text ->
                        onDebtInstallmentChanged(text.filter { it.isDigit() }.toLongOrNull() ?: 0L)
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    placeholder = { Text(text = "0") },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }
                    ),
                    singleLine = true
                )
            }

            // The result card appears only while the flag is set. When it appears, its alert flag
            // comes from isMoreThanNisab and the amount and period come straight from the State.
            if (state.isShowCalculationResult) {
                ZakatSettingAmountSection(
                    amount = state.zakatAmount,
                    enabled = state.isMoreThanNisab,
                    period = state.period
                )
            }

            // Copied into a local so that the null and empty check below and the value used after
            // it read the same value.
            val textReminder = state.periodString

            // A null or empty period falls back to the generic "set reminder" text, so the row
            // never shows blank.
            ZakatSettingReminderRow(
                textReminder = if (!textReminder.isNullOrEmpty()) {
                    textReminder
                } else {
                    stringResource(R.string.personalization_zakat_setting_set_reminder)
                },
                onClick = onSetReminderClick
            )

            // The when is used as an expression with no else branch, so these three cases must
            // cover every view model ButtonState. Adding a new state therefore stops this from
            // compiling until it is mapped here.
            val buttonState = when (state.buttonState) {
                ZakatSettingViewModel.ButtonState.ButtonStateNisabReached -> ThemeButtonState.ENABLE
                ZakatSettingViewModel.ButtonState.ButtonStateDefault -> ThemeButtonState.DISABLED
                ZakatSettingViewModel.ButtonState.ButtonStateLoading -> ThemeButtonState.LOADING
            }
            // The save control is driven only by the mapped button state, and its click goes
            // straight to onSaveClick with no check made here.
            TextFieldContent.DecoratedTextField(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(),
                onClick = onSaveClick,
                state = buttonState,
                text = stringResource(R.string.personalization_zakat_setting_save)
            )
        }
    }
}
