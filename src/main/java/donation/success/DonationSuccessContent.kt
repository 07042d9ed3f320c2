/*
 * Lays out the donation success screen as a close button above a vertically scrolling column of
 * sections. Each user action in those sections becomes an EvsaZaEvent handed to onEvent, so the
 * composable keeps no state of its own and only reads config, streakResult and state.
 */
package donation.success

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.donation.LoadDonationStreakUseCase
import app.payment.ui.DonateAgainSection
import app.payment.ui.EmptyBox
import app.payment.ui.paymentSuccessContent
import dalmerio.EvsaZaEvent
import dalmerio.DonationSuccessState
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens
import donation.model.PaymentSuccess

@Composable
fun DonationSuccessContent(
    onEvent: (EvsaZaEvent) -> Unit,
    config: PaymentSuccess,
    streakResult: LoadDonationStreakUseCase.DonationStreakState,
    state: DonationSuccessState,
    @StringRes title: Int
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Close sends ToolbarCloseClick and sits outside the scrolling column, so it stays visible.
        CloseButton(fun() { onEvent(EvsaZaEvent.ToolbarCloseClick) })
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            paymentSuccessContent(config, false)

            // The cross-sell section gets the negation of showLoadingDialog, so it receives true
            // only while no loading dialog is shown; its calendar link sends
            // SeeCalendarStreakClicked.
            BottomCrossSellSection(streakResult, !state.showLoadingDialog) { onEvent(EvsaZaEvent.SeeCalendarStreakClicked) }

            // Only the name of the schedule status reaches EvsaZaSection, and banner clicks come
            // back through DeeplinkClickAction as EvsaZaBannerClick events.
            EvsaZaSection(state.evsaZaScheduleStatus.name, DeeplinkClickAction(onEvent))

            InfoSection(state.nativeDisplayTitle, state.nativeDisplayMedia) {
                onEvent(EvsaZaEvent.CleverTapNativeDisplayClicked)
            }
            TypographyTokens.VerticalSpacer(SizeTokens.LARGE)
            EmptyBox()
            // The title resource id is resolved here, so DonateAgainSection receives plain text;
            // its two buttons map to the donate-to-other and donation-status events.
            DonateAgainSection(
                stringResource(title),
                onDonateAgainClicked = { onEvent(EvsaZaEvent.OnDonateToOtherClick) },
                onCheckPaymentClicked = { onEvent(EvsaZaEvent.OnGoToDonationStatusClick) }
            )
        }
    }
}
