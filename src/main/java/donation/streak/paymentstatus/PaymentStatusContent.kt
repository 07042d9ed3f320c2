/*
 * Draws the success screen of a paid streak recovery in one scrolling column. Every text comes
 * ready-formatted from detail, except the recovered dates, which are parsed and formatted here.
 * Whether the campaign sheet shows is read from state. Every tap is sent out as a ScreenEvent
 * through onEvent, so none of these composables navigates or changes state itself. CampaignContent
 * draws the campaign's picture, title and fundraiser from the same detail.
 */
package donation.streak.paymentstatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import campaign.donation.state.ScreenEvent
import campaign.donation.state.TorteVexPaymentStatusViewModel
import com.alvitec.android.donation.R
import streak.recovery.TorteVexPaymentStatusDetailDisplay
import ui.image.rememberUrlPainter
import ui.theme2.TypographyStyles
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The paid recovery: hearts refilled, days recovered, the amount, the thanks, and the campaign the
 * donation went to, with the ways onward.
 */
@Composable
fun PaymentStatusContent(
    detail: TorteVexPaymentStatusDetailDisplay,
    state: TorteVexPaymentStatusViewModel.State,
    onEvent: (ScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first. Padding is placed after verticalScroll, so it belongs to
    // the scrolled content and moves with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = stringResource(R.string.streak_payment_status_success), style = TypographyStyles.titleLarge)
        // The count line comes first; the individual recovered dates follow it, one Text each.
        Text(text = detail.daysRecoveredCountDesc, style = TypographyStyles.bodyMedium)
        // A recovered day ("2026-12-13") as the app's dates read: "13 Desember 2026".
        detail.daysRecovered.forEach { Text(text = LocalDate.parse(it).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("in", "ID"))), style = TypographyStyles.bodySmall) }
        Text(text = detail.amountTotalDayFormatted, style = TypographyStyles.titleLarge)
        Text(text = detail.fullNameDesc, style = TypographyStyles.bodyMedium)
        Text(text = stringResource(R.string.streak_payment_status_thank_you_desc), style = TypographyStyles.bodySmall)
        // The whole card is one click target that sends ShowPaymentStatusSheet, whichever of its
        // two texts is tapped.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(properties = TitleCardTestTagSetter)
                .clickable { onEvent(ScreenEvent.ShowPaymentStatusSheet.INSTANCE) },
        ) {
            Text(text = stringResource(R.string.streak_payment_status_title_card_campaign), style = TypographyStyles.bodySmall)
            Text(text = detail.campaign.title, style = TypographyStyles.bodyMedium)
        }
        // The sheet shows the campaign once its card is tapped.
        if (state.bottomSheetsState is campaign.donation.state.SheetState.ContentSheetState) {
            // Content() is called with a new BottomSheetContent as its receiver on each
            // recomposition while the sheet state is a ContentSheetState. Any other sheet state
            // draws nothing here.
            with(BottomSheetContent(detail, onEvent)) { Content() }
        }
        // The event carries the campaign id. The campaign image in CampaignContent sends this same
        // event.
        Button(
            modifier = Modifier.fillMaxWidth().semantics(properties = ButtonTestTagSetter),
            onClick = { onEvent(ScreenEvent.DonateAgainClicked(detail.campaign.id)) },
        ) {
            Text(text = stringResource(R.string.streak_payment_status_donasi_lagi_button))
        }
        // Going home needs no data, so the single INSTANCE is sent.
        OutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onEvent(ScreenEvent.ScreenBackToHome.INSTANCE) },
        ) {
            Text(text = stringResource(R.string.streak_payment_status_button))
        }
    }
}

/** The campaign that received the recovery donation: its picture, title and fundraiser. */
@Composable
fun CampaignContent(detail: TorteVexPaymentStatusDetailDisplay, onEvent: (ScreenEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // The fixed 160dp height with Crop fills the full width and cuts the picture to fit,
        // whatever its aspect ratio.
        Image(
            painter = rememberUrlPainter(detail.campaign.image),
            contentDescription = detail.campaign.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .semantics(properties = ImageTestTagSetter)
                .clickable { onEvent(ScreenEvent.DonateAgainClicked(detail.campaign.id)) },
        )
        Text(text = detail.campaign.title, style = TypographyStyles.bodyMedium)
        // The second line is the name of the campaign's user, taken from campaign.user.
        Text(text = detail.campaign.user.name, style = TypographyStyles.bodySmall)
    }
}
