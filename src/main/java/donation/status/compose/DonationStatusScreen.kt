/*
 * Draws the donation status screen: a toolbar whose title depends on the campaign kind, then a
 * body chosen from the view model's display state. A loading state shows a spinner, success shows
 * the item list and error shows a retry view. StatusList turns the state into a
 * DonationStatusListContent and hands it to a LazyColumn as its content. The retry button and the
 * payment method card both call the same onUpdateStatus callback. LabeledRow is a separate helper
 * that draws a label beside either a text value or custom content.
 */
package donation.status.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import donation.action.DonationAction
import app.ui.compose.Toolbar
import com.alvitec.android.donation.R
import com.alvitec.commonmodel.CampaignType
import donation.action.DonationDetailViewModel
import ui.theme2.HorizontalSpacer
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles

/**
 * Fills the space with a surface-colored box tagged "view_error"; its button calls onUpdateStatus
 * to request a reload.
 */
@Composable
fun ErrorView(onUpdateStatus: () -> Unit) {
    Column {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .testTag("view_error"),
        ) {
            ErrorStateWithTitle { ErrorStateWithButton(onClick = onUpdateStatus) }
        }
    }
}

/**
 * Shows a progress spinner centered in the full available space.
 */
@Composable
fun LoadingView() {
    Column {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun DonationStatusContent(
    state: DonationDetailViewModel.State,
    onUpdateStatus: () -> Unit,
    sendIntent: (DonationAction) -> Unit,
) {
    // The checks run in order, so insurance wins over wakaf and wakaf over zakat. For example, a
    // wakaf campaign whose state also reports zakat gets the wakaf title, and anything matching
    // none of them gets the generic donation title.
    val toolbarTitle = when {
        state.param.campaign.type == CampaignType.INSURANCE -> R.string.label_insurance_type_toolbar
        state.isWakafCampaign -> R.string.label_wakaf_type
        state.isZakat -> R.string.label_zakat_type
        else -> R.string.label_donation_type
    }

    Column(
        modifier = Modifier.fillMaxSize().background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape),
    ) {
        // The back handler is kept across recompositions until sendIntent changes.
        Toolbar(title = stringResource(toolbarTitle), onLeftClick = remember(sendIntent) { { sendIntent(DonationAction.BackPressed) } })

        // Any display state other than these three leaves only the toolbar on screen.
        when (state.displayState) {
            DonationDetailViewModel.DisplayState.Loading -> LoadingView()
            DonationDetailViewModel.DisplayState.Success -> {
                StatusList(state, onUpdateStatus, sendIntent)
            }

            DonationDetailViewModel.DisplayState.Error -> {
                ErrorView(onUpdateStatus)
            }

            else -> Unit
        }
    }
}

@Composable
fun StatusList(
    state: DonationDetailViewModel.State,
    onUpdateStatus: () -> Unit,
    sendIntent: (DonationAction) -> Unit,
) {
    // A new list content object is built on every recomposition from the current state. The
    // details flag is taken from the cancelled status, and sendIntent is passed by position as the
    // last argument.
    val lazyListScope = DonationStatusListContent(
        items = state.donationItemList,
        isInsurance = state.param.campaign.type == CampaignType.INSURANCE,
        isWakaf = state.isWakafCampaign,
        showDetails = state.isCancelledStatus,
        onUpdateStatus = onUpdateStatus,
        sendIntent
    )
    Column {
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("lazy_column_donation_status"),
            content = lazyListScope,
        )
    }
}

/**
 * Splits the row width by weight. The label always takes weight 1, and a value or content each add
 * another weight 1 when present. With a label and a value, each gets half of the width left after
 * the spacer; with both value and content, the three share it in thirds.
 */
@Composable
fun LabeledRow(
    label: String,
    value: String? = null,
    content: @Composable (() -> Unit)? = null,
) {
    Row {
        Text(
            text = label,
            style = TypographyStyles.bodySmall,
            modifier = Modifier.weight(1f),
        )

        // The spacer is added even when neither a value nor content follows it, so a label-only
        // row still ends with this gap.
        HorizontalSpacer(SizeTokens.NORMAL)

        value?.let {
            Text(
                text = it,
                style = TypographyStyles.labelLarge,
                modifier = Modifier.weight(1f),
            )
        }
        // Custom content is aligned to the top start of its weighted box.
        content?.let {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}
