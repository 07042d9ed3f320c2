/*
 * Shows the success screen after a payment, reading DonationSuccessState from the view model's
 * LiveData and passing user actions to a DonationSuccessDispatcher. DonationSuccessScreen builds a
 * PaymentSuccess from the state and hands both to OtherCampaignSection. OtherCampaignSection hosts
 * a modal bottom sheet whose open or closed position follows the state's shouldShowBottomSheet
 * flag. The smaller composables (banner, info card, streak section, close toolbar) only render
 * what they are given and forward clicks through the callbacks they receive.
 */
package donation.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import banner.BannerContent
import banner.EvsaZaType
import banner.PaymentType
import com.alvitec.android.payment.R
import com.alvitec.android.payment.success.donation.DonationSuccessDispatcher
import app.payment.ui.showDonationStreak
import app.payment.ui.EmptyBox
import dalmerio.DonationSuccessState
import donation.model.CampaignType2 as CampaignType
import donation.model.PaymentSuccess
import app.donation.LoadDonationStreakUseCase.DonationStreakState as DonationStreakResult
import ui.theme2.Card
import ui.theme2.DonationSpacing
import app.ui.compose.ColorPalette
import app.ui.compose.ImageTitleCard
import app.ui.compose.Toolbar

@Composable
fun DonationSuccessScreen(
    viewModel: DonationSuccessViewModel,
    sendIntent: DonationSuccessDispatcher,
) {
    // Until the LiveData emits its first value, the screen renders a freshly constructed
    // DonationSuccessState.
    val state by viewModel.stateLiveData.observeAsState(DonationSuccessState())
    // Rebuilt from six state fields on every recomposition, so it always matches the latest
    // observed state.
    val paymentSuccess =
        PaymentSuccess(
            state.paymentPurpose,
            state.paymentMethodType,
            state.baseNominalLabel,
            state.donationNominalLabel,
            state.tippingNominalLabel,
            state.shouldShowTipping,
        )
    Card {
        OtherCampaignSection(state, paymentSuccess, sendIntent)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LaunchEffectShowHideBottomSheet(
    show: Boolean,
    sheetState: ModalBottomSheetState
) {
    // Both calls are keyed on Unit, but they sit in separate branches. When show flips, the other
    // branch's effect enters composition and runs once, so each change of the flag triggers
    // exactly one show() or hide().
    if (show) LaunchedEffect(Unit, block = { sheetState.show() })
    else LaunchedEffect(Unit, block = { sheetState.hide() })
}

@Composable
fun EvsaZaSection(
    type: String,
    function: (String, Int) -> Unit
){
    // valueOf throws IllegalArgumentException unless type exactly matches an EvsaZaType
    // constant name.
    val evsaZaType = EvsaZaType.valueOf(type)
    // The click passes the enum's text and messageResId, not the localized strings shown on the
    // banner.
    BannerContent(
        modifier = Modifier.padding(horizontal = DonationSpacing.xxLargePadding),
        bannerFrom = PaymentType.PAYMENT_AUTO_DONATION,
        title = stringResource(evsaZaType.titleRes),
        description = stringResource(evsaZaType.bodyRes),
        buttonText = stringResource(evsaZaType.buttonRes),
        onClick = { function(evsaZaType.text, evsaZaType.messageResId) }
    )
}

@Composable
fun InfoSection(title: String, body: String, onClick: () -> Unit) {
    // An empty body emits nothing at all, not even the spacer, so no gap is left in the layout.
    if (body.isNotEmpty()) {
        Spacer(modifier = Modifier.height(24.dp))
        EmptyBox()
        // The body string is used as the card's media.
        ImageTitleCard(
            title = title,
            media = body,
            onClick = onClick
        )
    }
}

/**
 * The ColumnScope receiver is needed for Modifier.align to centre the streak horizontally.
 */
@Composable
fun ColumnScope.BottomCrossSellSection(
    donationStreak: DonationStreakResult,
    shouldShowBottomSheet: Boolean,
    onClick: () -> Unit
){
    // Only a streak that is ready to be shown gets a section
    if (donationStreak is DonationStreakResult.ShowDonationStreak) {
        Spacer(modifier = Modifier.height(12.dp))
        showDonationStreak(
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
            streakResult = donationStreak,
            dateFormatter = shouldShowBottomSheet,
            onClick = onClick
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OtherCampaignSection(
    state: DonationSuccessState,
    paymentSuccess: PaymentSuccess,
    sendIntent: DonationSuccessDispatcher
){
    val donationStreak = state.donationStreakResult

    // Only the WAKAF purpose gets the wakaf label; every other purpose gets the generic
    // donate-to-other-campaign label.
    val btnDonateToOtherLabel =
        if (state.paymentPurpose == CampaignType.WAKAF) {
            R.string.payment_success_btn_wakaf_to_other_campaign
        } else {
            R.string.payment_success_btn_donate_to_other_campaign
        }

    // The sheet starts hidden, and skipHalfExpanded leaves only the hidden and expanded positions.
    // confirmValueChange accepts only Hidden as a new value.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it == ModalBottomSheetValue.Hidden },
        skipHalfExpanded = true
    )

    // Runs outside the layout so the sheet position tracks the state flag on every change, not
    // just on first composition.
    LaunchEffectShowHideBottomSheet(
        state.donationStreakCrossSellState.shouldShowBottomSheet,
        sheetState
    )

    Card {
        // Gestures on the sheet are turned off, so it opens and closes only through the show/hide
        // effect above.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                DonationSuccessSheetLayout(state, sendIntent)
            },
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ) {
            // This is the page body behind the sheet; the sheet's own content is built from the
            // same state and dispatcher.
            DonationSuccessContent(
                sendIntent,
                paymentSuccess,
                donationStreak,
                state,
                btnDonateToOtherLabel,
            )
        }
    }
}

@Composable
fun CloseButton(onClick: () -> Unit) {
    // Only the left icon is shown, and it is a close cross wired to onClick.
    Toolbar(
        palette = ColorPalette.Wahdeh,
        showLeftIcon = true,
        leftIcon = Icons.Filled.Close,
        onLeftClick = onClick
    )
}
