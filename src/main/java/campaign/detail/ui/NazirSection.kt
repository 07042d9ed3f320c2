package campaign.detail.ui

import D0.w_2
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
import buttons.Button
import buttons.ButtonColor
import buttons.ButtonState
import buttons.ColorToken
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.Dimens
import designsystem.SpacerSize
import designsystem.ThemeSpacer

/**
 * Wraps NazirInfo in AppTheme and hands sendIntent through to it.
 */
@Composable
fun NazirContent(stateLiveData: LiveData<CampaignDetailViewModel.State>, sendIntent: w_2) {
    // State(0) is the value held until the LiveData first emits.
    val state = stateLiveData.observeAsState(CampaignDetailViewModel.State(0))
    AppTheme {
        NazirInfo(sendIntent = sendIntent)
    }
}

/**
 * Shows the nazir info text above a full-width button whose click sends DismissNazirInfo.
 */
@Composable
fun NazirInfo(sendIntent: (CampaignDetailViewModel.Intent) -> Unit) {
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

        ThemeSpacer(SpacerSize.MEDIUM)

        Button(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { UnderstandSemantics(this) },
            color = ButtonColor.Custom(
                containerColor = ColorToken.Default
            ),
            state = ButtonState.DISABLE,
            text = stringResource(
                id = R.string.understand
            ),
            onClick = { sendIntent(CampaignDetailViewModel.Intent.DismissNazirInfo) }
        )
    }
}
