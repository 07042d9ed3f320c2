/*
 * Builds the body of the screen shown after a successful payment. paymentSuccessContent stacks,
 * from top to bottom, an optional confetti animation, a success heading, the amount, a thank-you
 * line chosen by purpose, and a collapsible detail area. Local expanded state inside
 * expandableChevronSection drives the detail area: tapping the chevron flips that state, which
 * rotates the chevron and toggles the AnimatedVisibility in donationDetailSection. The
 * shouldShowTipping argument of paymentSuccessContent controls the confetti, while the
 * shouldShowTipping field of the PaymentSuccess data controls the chevron and details, so the two
 * can differ.
 */
package app.payment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alvitec.android.payment.R
import com.alvitec.commonmodel.PaymentMethodType
import donation.model.CampaignType2
import donation.model.PaymentSuccess
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SpacerSize
import ui.theme2.TypographyStyles
import ui.theme2.VerticalSpacer

/**
 * Wraps the breakdown in a vertical expand and shrink animation, so when visible turns false the
 * content collapses out of the layout instead of staying in place invisibly; the test tag lets UI
 * tests find the section.
 */
@Composable
fun donationDetailSection(
    category: CampaignType2,
    paymentMethodType: PaymentMethodType,
    title: String,
    description: String,
    visible: Boolean
) {
    return AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .testTag("section_donation_detail")) {
            // The trailing () invokes the value that SummaryBreakdownContent returns, so the UI
            // comes from that returned value, not from the call alone.
            SummaryBreakdownContent(
                category = category,
                paymentMethod = paymentMethodType,
                title = title,
                description = description
            )()
        }
    }
}

/**
 * Emits a tappable chevron and the detail section under it only when the data's shouldShowTipping
 * is true; otherwise it emits nothing.
 */
@Composable
fun expandableChevronSection(donationData: PaymentSuccess) {
    // Starts collapsed and is remembered per composition, so it resets to collapsed if this
    // composable leaves and re-enters the composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Animates linearly over 300 ms between 0 and 180 degrees, so one tap from collapsed turns the
    // chevron fully over in 300 ms, and a second tap turns it back.
    val rotate by animateFloatAsState(if (isExpanded) 180f else 0f, animationSpec = tween(300, easing = LinearEasing), label = "")

    if (donationData.shouldShowTipping) {
        Image(
            painter = painterResource(com.alvitec.kbpl.R.drawable.ic_chevron_down_outline),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .size(13.dp)
                .rotate(rotate)
                .composed {
                    // composed lets remember keep one interaction source inside the modifier chain
                    // across recompositions, and the null indication removes the press ripple.
                    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null){
                        isExpanded = !isExpanded
                    }
                },
            colorFilter = ColorFilter.tint(ColorTokens.iconPrimary)
        )
        // Passes the amount as the title and the optional amount as the description, with
        // visibility following the chevron's expanded state.
        donationDetailSection(
            category = donationData.paymentPurpose,
            paymentMethodType = donationData.paymentMethodType,
            title = donationData.amount,
            description = donationData.amountOptional,
            visible = isExpanded
        )
    }
}

/**
 * Loads the Lottie composition from assets and animates its progress on every call, even when
 * shouldShowTipping suppresses the drawing below.
 */
@Composable
fun ColumnScope.successConfetti(shouldShowTipping: Boolean) {
    val resourceId = "success-confetti.json"
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(resourceId),
    )
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true
    )

    // Draws the confetti only when tipping is not shown; the 1.7 scale enlarges the drawing beyond
    // its 120 dp layout height.
    if (!shouldShowTipping) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .height(120.dp)
                .scale(1.7f),
        )
    }
}

/**
 * shouldShowTipping defaults to false, so callers that omit it get the confetti.
 */
@Composable
fun paymentSuccessContent(donationData: PaymentSuccess, shouldShowTipping: Boolean = false) {
    // Chooses the thank-you string resource from paymentPurpose and from whether an optional
    // amount was added.
    fun thankYouMessage(): Int {

        // Both QRIS types, and the purposes that have no text of their own, reuse the donation
        // strings.
        val defaultThanksText = when (donationData.paymentPurpose) {
            CampaignType2.DONATION -> R.string.donation_streak_donation_only_thanks
            CampaignType2.ZAKAT -> R.string.donation_streak_zakat_only_thanks
            CampaignType2.PREFILLED_QRIS -> R.string.donation_streak_donation_only_thanks
            CampaignType2.GENERIC_QRIS -> R.string.donation_streak_donation_only_thanks
            CampaignType2.WAKAF -> R.string.donation_streak_wakaf_only_thanks
            else -> R.string.donation_streak_donation_only_thanks
        }
        val thanksTextId = when (donationData.paymentPurpose) {
            CampaignType2.DONATION -> R.string.donation_streak_donation_tipping_thanks
            CampaignType2.ZAKAT -> R.string.donation_streak_zakat_tipping_thanks
            CampaignType2.PREFILLED_QRIS -> R.string.donation_streak_donation_tipping_thanks
            CampaignType2.GENERIC_QRIS -> R.string.donation_streak_donation_tipping_thanks
            CampaignType2.WAKAF -> R.string.donation_streak_wakaf_tipping_thanks
            else -> R.string.donation_streak_donation_tipping_thanks
        }
        // Any optional amount text other than exactly "Rp0" selects the tipping variant. For
        // ZAKAT, "Rp5.000" gives the zakat tipping thanks, while "Rp0" gives the zakat-only
        // thanks. The test compares formatted text, not a number.
        return if (donationData.amountOptional != "Rp0") thanksTextId else defaultThanksText
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Called inside the Column because successConfetti is a ColumnScope extension, which it
        // needs to centre the animation horizontally.
        successConfetti(shouldShowTipping)
        Text(
            text = stringResource(R.string.donation_streak_payment_success),
            modifier = Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.medium),
            textAlign = TextAlign.Center,
            style = TypographyStyles.bodyLarge.copy(color = ColorTokens.textPrimary)
        )
        VerticalSpacer(SpacerSize.EXTRA_SMALL)
        Text(
            text = donationData.amount,
            modifier = Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.medium),
            textAlign = TextAlign.Center,
            style = TypographyStyles.bodyMedium.copy(color = MaterialTheme.colors.onSurface),
        )
        VerticalSpacer(SpacerSize.LARGE)
        // Recomputes the resource id on each recomposition, so it follows the current
        // donationData.
        Text(
            text = stringResource(thankYouMessage()),
            modifier = Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.medium),
            textAlign = TextAlign.Center,
            style = TypographyStyles.titleMedium.copy(color = MaterialTheme.colors.onSurface),
        )
        VerticalSpacer(SpacerSize.SMALL)
        // Placed last, so expanding the details adds content below everything else.
        expandableChevronSection(donationData)
    }
}
