/*
 * Draws the insurance payment success screen inside the app theme and picks one of three bodies by
 * the state's status. While loading it shows shimmer placeholders; on error it shows an error view
 * whose retry button sends Retry back through sendIntent; on success it shows the success content.
 * The success body stacks a looping confetti animation and three centred messages. When the state
 * carries a param, it also shows the shared StatusContent block, which gets the same sendIntent so
 * its own events reach the view model. Every body sits in one scrollable column with bottom
 * arrangement and small padding.
 */
package com.alvitec.android.payment.success.insurance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import designsystem.AppTheme
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import designsystem.FixedSpacer
import ui.theme2.SizeTokens
import designsystem.SizedSpacer
import ui.theme2.TypographyTokens
import components.ErrorStateWithTitle as ErrorView
import app.infobox.RetryButton
import app.ui.compose.withDefaultShimmer as loadingShimmer
import purchasedetail.StatusContent

@Composable
fun InsurancePaymentSuccessScreen(
    state: InsurancePaymentSuccessViewModel.State,
    sendIntent: (InsurancePaymentSuccessViewModel.Event) -> Unit
) {
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(DonationSpacing.Small)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Any status other than these three draws nothing inside the column, so the screen
            // stays blank until LOADING, ERROR or SUCCESS is set.
            when (state.status) {
                InsurancePaymentSuccessViewModel.State.Status.LOADING -> {
                    LoadingPlaceholder()
                }

                InsurancePaymentSuccessViewModel.State.Status.ERROR -> {
                    // The retry button is passed as the error view's trailing content lambda. Its
                    // click only emits Retry; what happens after that is decided by the view
                    // model.
                    ErrorView {
                        RetryButton(
                            onClick = { sendIntent(InsurancePaymentSuccessViewModel.Event.Retry) }
                        )
                    }
                }

                InsurancePaymentSuccessViewModel.State.Status.SUCCESS -> {
                    SuccessContent(
                        param = state.param,
                        sendIntent = sendIntent
                    )
                }

                else -> {
                    // no-op
                }
            }
        }
    }
}

/**
 * Declared on ColumnScope so the modifier can use align to centre the animation horizontally in
 * the parent column.
 */
@Composable
private fun ColumnScope.SuccessConfettiAnimation() {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("success-confetti.json"))
    // The animation is laid out 120 dp tall but drawn at 1.7 times that size, about 204 dp,
    // because scale changes only drawing and not the measured bounds, so the confetti spills past
    // its slot. IterateForever keeps it looping for as long as the success body is shown.
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .height(120.dp)
            .scale(1.7f),
        iterations = LottieConstants.IterateForever
    )
}

@Composable
private fun ColumnScope.SuccessContent(
    param: InsurancePaymentSuccessParam?,
    sendIntent: (InsurancePaymentSuccessViewModel.Event) -> Unit
) {
    SuccessConfettiAnimation()
    SizedSpacer(SizeTokens.MEDIUM)

    Text(
        text = stringResource(R.string.insurance_purchase_detail_payment_success),
        modifier = Modifier
            .fillMaxWidth()
            .semantics { },
        textAlign = TextAlign.Center,
        style = TypographyTokens.Body.copy(
            color = ColorTokens.primary
        )
    )

    // A fixed gap given as a raw number rather than a size token, placed between the headline and
    // the two congratulation lines.
    FixedSpacer(31)

    Text(
        text = stringResource(R.string.insurance_purchase_detail_congratulation_for_joined),
        modifier = Modifier
            .fillMaxWidth()
            .semantics { },
        textAlign = TextAlign.Center,
        style = TypographyTokens.Body.copy(
            color = MaterialTheme.colorScheme.onSurface
        )
    )

    SizedSpacer(SizeTokens.SMALL)

    Text(
        text = stringResource(R.string.insurance_purchase_detail_thank_you),
        modifier = Modifier
            .fillMaxWidth()
            .semantics { },
        textAlign = TextAlign.Center,
        style = TypographyTokens.Caption.copy(
            color = MaterialTheme.colorScheme.onSurface
        )
    )

    SizedSpacer(SizeTokens.LARGE)

    // StatusContent is skipped when param is null, so a success state without a param shows only
    // the animation and the messages.
    param?.let {
        StatusContent(
            param = it,
            sendIntent = sendIntent
        )
    }
}

@Composable
private fun LoadingPlaceholder() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .width(150.dp)
                .height(10.dp)
                .loadingShimmer()
        )

        SizedSpacer(SizeTokens.LARGE)

        Box(
            modifier = Modifier
                .width(300.dp)
                .height(10.dp)
                .loadingShimmer()
        )

        SizedSpacer(SizeTokens.NORMAL)

        Box(
            modifier = Modifier
                .width(150.dp)
                .height(10.dp)
                .loadingShimmer()
        )

        SizedSpacer(SizeTokens.LARGE)

        // Placeholder rows with two shimmer cells each
        repeat(6) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DonationSpacing.Medium)
            ) {
                // Equal weights of 1 split the width left after the MEDIUM spacer evenly between
                // the two cells.
                Box(
                    modifier = Modifier
                        .height(10.dp)
                        .weight(1f)
                        .loadingShimmer()
                )
                SizedSpacer(SizeTokens.MEDIUM)

                Box(
                    modifier = Modifier
                        .height(10.dp)
                        .weight(1f)
                        .loadingShimmer()
                )
            }
            // Added after every row, including the sixth, so the placeholder ends with a NORMAL
            // gap.
            SizedSpacer(SizeTokens.NORMAL)
        }
    }
}
