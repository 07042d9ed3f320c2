/*
 * Builds the Compose success screen shown after a zakat payment. MelteBexScreen observes the view
 * model's state LiveData and maps it into a PaymentSuccess with purpose ZAKAT. It then hands that,
 * the streak result and an event handler built from the view model to MelteBexContent.
 * MelteBexContent stacks a fixed close toolbar above a scrolling column: payment detail header,
 * dua card, an optional streak card, a divider band and the follow-up buttons. Each user action is
 * reported by passing a singleton UiEvent to onEvent.
 */
@file:JvmName("MelteBexKt")

package com.alvitec.android.payment.success.zakat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvitec.android.payment.R
import androidx.compose.material.Divider
import app.donation.LoadDonationStreakUseCase.DonationStreakState
import app.donation.LoadDonationStreakUseCase.DonationStreakState.EmptyDonationStreak
import app.donation.LoadDonationStreakUseCase.DonationStreakState.ShowDonationStreak
import app.donation.calendar.DonationDayItemViewModel as AmountItem
import app.donation5.DonationDayGrid
import donation.model.CampaignType2 as CampaignType
import donation.model.PaymentSuccess
import app.payment.ui.DonateAgainSection as ZakatSuccessButtons
import app.payment.ui.donationDetailSection
import donation.event3.DonateToOtherCampaignClick
import donation.event3.GoToDonationStatusClick
import donation.event3.StreakCalendarClick
import donation.event3.ToolbarCloseClick
import donation.event3.UiEvent
import ui.theme2.ColorTokens
import theme.ComposeTheme
import ui.theme2.FontFamilies
import ui.theme2.TypographyStyles
import app.ui.compose.ColorPalette
import app.ui.compose.Toolbar as AppToolbar
import app.ui.compose.annotatedStringResource

/**
 * Rounded, shadowed card holding the dua image and its translation. The caller sets width and
 * outer padding through modifier, and the card's height comes from its content. Shadow and
 * background share the same 8dp shape so the shadow follows the rounded corners.
 */
@Composable
fun ZakatDuaSection(
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .shadow(elevation = 8.dp, shape = RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(8.dp))
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Fixed 240x65dp image, centred horizontally inside the card.
        Image(
            painter = painterResource(R.drawable.ic_verse),
            contentDescription = "Zakat Dua",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(240.dp, 65.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Only horizontal padding is applied here, and vertical spacing comes from the surrounding
        // 16dp spacers.
        Text(
            text = annotatedStringResource(R.string.payment_success_dua_translation),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            fontSize = 12.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.rubikFontFamily,
            lineHeight = 16.5.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Card with the same styling as the dua card: a centred headline, then DonationDayGrid with items,
 * then a tappable "see calendar" line that calls onSeeCalendar.
 */
@Composable
private fun DonationStreakSection(
    modifier: Modifier,
    text: String,
    items: List<AmountItem>,
    onSeeCalendar: () -> Unit
) {
    Column(
        modifier = modifier
            .shadow(elevation = 8.dp, shape = RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(8.dp))
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = TypographyStyles.titleMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        DonationDayGrid(
            donationDayList = items
        )
        // Padding comes before fillMaxWidth and clickable, so the tap area is the full width
        // inside the 8dp margin, and taps on the margin itself do nothing.
        Text(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .composed { clickable(onClick = onSeeCalendar) },
            text = stringResource(id = R.string.donation_streak_section_see_calendar),
            color = ColorTokens.primary,
            textAlign = TextAlign.Center,
            style = TypographyStyles.bodyMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * isEnabled only decides whether the payment detail header is visible; everything else is driven
 * by the view model state.
 */
@Composable
internal fun MelteBexScreen(viewModel: MelteBexViewModel, isEnabled: Boolean) {
    // The default State() gives the first composition a value before the LiveData emits, and the
    // delegated read recomposes the screen on every emission.
    val state by viewModel.stateLiveData.observeAsState(MelteBexViewModel.State())
    // Rebuilt on each recomposition from current state: amount takes the total nominal label,
    // amountDonation the base donation label and amountOptional the tipping label.
    val params = PaymentSuccess(
        paymentPurpose = CampaignType.ZAKAT,
        paymentMethodType = state.paymentMethodType,
        amount = state.donationNominalLabel,
        amountDonation = state.baseDonationLabel,
        amountOptional = state.tippingNominalLabel,
        shouldShowTipping = state.shouldShowTipping
    )
    ComposeTheme {
        Surface {
            // A new ZakatEffectMapper wrapping the view model is created on each recomposition and
            // used as the (UiEvent) -> Unit handler.
            MelteBexContent(
                state = state.donationStreakResult,
                params = params,
                showHeader = isEnabled,
                onEvent = ZakatEffectMapper(viewModel)
            )
        }
    }
}

/**
 * Stateless layout, so it can be driven by any DonationStreakState and event handler without
 * a view model.
 */
@Composable
fun MelteBexContent(
    state: DonationStreakState,
    params: PaymentSuccess,
    showHeader: Boolean,
    onEvent: (UiEvent) -> Unit
) {
    // The toolbar sits outside the scrolling column, so it stays fixed while the content below it
    // scrolls.
    Column {
        AppToolbar(
            showLeftIcon = true,
            leftIcon = Icons.Filled.Close,
            onLeftClick = { onEvent(ToolbarCloseClick.INSTANCE) },
            palette = ColorPalette.Wahdeh
        )
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // The header uses the total amount as title and the tipping label as description.
            // Neither amountDonation nor shouldShowTipping is passed here.
            donationDetailSection(
                category = params.paymentPurpose,
                paymentMethodType = params.paymentMethodType,
                title = params.amount,
                description = params.amountOptional,
                visible = showHeader
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZakatDuaSection(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Only ShowDonationStreak draws the streak card and its trailing 16dp spacer. With
            // EmptyDonationStreak nothing is drawn, so the divider directly follows the 24dp gap
            // under the dua card.
            when (state) {
                is ShowDonationStreak -> {
                    DonationStreakSection(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        text = state.streakLabel,
                        items = state.displayItems,
                        onSeeCalendar = { onEvent(StreakCalendarClick.INSTANCE) }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                EmptyDonationStreak -> Unit
            }
            // A 10dp band painted in the theme background colour, visually separating the content
            // cards from the buttons below.
            Divider(
                modifier = Modifier.fillMaxWidth().height(10.dp),
                color = MaterialTheme.colors.background
            )
            // The donate-again button emits DonateToOtherCampaignClick and the check-payment
            // button emits GoToDonationStatusClick, both through the same onEvent handler as the
            // toolbar and calendar link.
            ZakatSuccessButtons(
                donateToOtherCampaignLabel = stringResource(R.string.payment_success_btn_zakat_to_other_campaign),
                onDonateAgainClicked = { onEvent(DonateToOtherCampaignClick.INSTANCE) },
                onCheckPaymentClicked = { onEvent(GoToDonationStatusClick.INSTANCE) }
            )
        }
    }
}
