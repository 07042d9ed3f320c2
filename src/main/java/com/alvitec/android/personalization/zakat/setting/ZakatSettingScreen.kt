/*
 * Hosts the zakat setting screen: ZakatSettingScreen turns the view model's LiveData into Compose
 * State, takes the current focus manager, and hands both to ZakatSettingScreenContent inside
 * Card.Theme, together with the caller's callbacks unchanged. The other two composables are pieces
 * that the content places: a colored card around ZakatNishabContent for the calculated amount, and
 * a period row whose surface sends clicks to one callback. They hold no state of their own beyond
 * a remembered interaction source, and every user action leaves through a callback.
 */
package com.alvitec.android.personalization.zakat.setting

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import zakat.ZakatPeriod
import app.personalization.screen.ZakatNishabContent
import com.alvitec.android.personalization.R
import ui.theme2.Card
import ui.theme2.TypographyStyles

@Composable
fun ZakatSettingScreen(
    viewModel: ZakatSettingViewModel,
    onBackClick: () -> Unit,
    onSalaryChanged: (Long) -> Unit,
    onAnotherIncomeChanged: (Long) -> Unit,
    onDebtInstallmentChanged: (Long) -> Unit,
    onSetReminderClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    // Until the LiveData emits, a default State is used, so the content never receives a null
    // state.
    val state = viewModel.stateLiveData.observeAsState(ZakatSettingViewModel.State())
    // Taken from the composition here and passed down so the text fields can move or clear focus
    // from their keyboard actions.
    val focusManager = LocalFocusManager.current
    Card.Theme {
        // The State holder is passed rather than its value, so this composable never reads the
        // value and the reading scope sits inside the content.
        ZakatSettingScreenContent(
            onBackClick = onBackClick,
            onSetReminderClick = onSetReminderClick,
            onSaveClick = onSaveClick,
            onSalaryChanged = onSalaryChanged,
            zakatSettingState = state,
            focusManager = focusManager,
            onAnotherIncomeChanged = onAnotherIncomeChanged,
            onDebtInstallmentChanged = onDebtInstallmentChanged
        )
    }
}

@Composable
fun ZakatSettingAmountSection(
    amount: Long,
    enabled: Boolean,
    period: ZakatPeriod
) {
    // Fully qualified because the name Card already refers to ui.theme2.Card, which is imported
    // for its theme and title color.
    androidx.compose.material.Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4),
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onSecondary,
        elevation = 0.dp
    ) {
        // The enabled flag arrives here as showActiveAlert, and the card adds only shape and
        // colors around it.
        ZakatNishabContent(
            showActiveAlert = enabled,
            zakatPeriod = period,
            nishabAmount = amount
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ZakatSettingReminderRow(
    textReminder: String,
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.personalization_zakat_period),
        modifier = Modifier.padding(vertical = 16.dp),
        style = TypographyStyles.titleLarge.copy(
            color = Card.titleColor(MaterialTheme.colors)
        )
    )
    // The whole row is one clickable surface, and enabled is fixed to true, so the click reaches
    // onClick whatever the rest of the state is.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        shape = RoundedCornerShape(4),
        color = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onSecondary,
        elevation = 0.dp,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        Text(
            text = textReminder,
            style = TypographyStyles.bodyLarge
        )
    }
    // A hint line under the surface that is always shown, whether or not a period is set.
    Text(
        text = stringResource(R.string.personalization_zakat_setting_set_reminder_manually),
        modifier = Modifier.padding(top = 8.dp),
        style = TypographyStyles.bodySmall
    )
}
