package campaign.detail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.LiveData
import app.wallet.compose.KbplBottomSheetLayout
import button.AppButton
import button.ButtonState
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.Dimens
import designsystem.ThemeSpacer
import ui.theme2.SizeTokens

/**
 * Wraps the nazir sheet around NazirInfo in AppTheme and hands sendIntent through to it.
 */
@Composable
fun NazirContent(stateLiveData: LiveData<CampaignDetailViewModel.CampaignDetailState>, sendIntent: (CampaignDetailAction) -> Unit) {
    // CampaignDetailState() is the value held until the LiveData first emits.
    val state = stateLiveData.observeAsState(CampaignDetailViewModel.CampaignDetailState())
    AppTheme {
        // The sheet (titled "Nazir wakaf") shows while the state holds its content; closing it hides it.
        KbplBottomSheetLayout(state.value.sheetContent.state, { NazirInfo(sendIntent = sendIntent) }, { sendIntent(CampaignDetailAction.HideWakafNazirBottomSheets) }) {}
    }
}

/**
 * Shows the nazir info text above a full-width button whose click sends HideWakafNazirBottomSheets.
 */
@Composable
fun NazirInfo(sendIntent: (CampaignDetailAction) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = Dimens.contentPadding, end = Dimens.contentPadding, bottom = Dimens.contentPadding)
    ) {
        Text(
            stringResource(id = R.string.wakaf_campaign_nazir_info),
            modifier = Modifier.semantics { NazirInfoSemantics(this) },
            style = AppTypography.body
        )

        ThemeSpacer(SizeTokens.MEDIUM)

        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { UnderstandSemantics(this) },
            state = ButtonState.ENABLE,
            text = stringResource(
                id = R.string.understand
            ),
            onClick = { sendIntent(CampaignDetailAction.HideWakafNazirBottomSheets) }
        )
    }
}
