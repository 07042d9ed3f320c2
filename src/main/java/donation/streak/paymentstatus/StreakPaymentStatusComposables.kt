/*
 * Holds the payment status screen's loading content and a preview. The loading content is a
 * composable lambda that takes the scaffold padding and centres a spinner above a wait message.
 * The preview builds a default view-model state and a sample recovered-streak detail, then renders
 * them through PaymentStatusContent with a handler that ignores every event.
 */
package donation.streak.paymentstatus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import campaign.donation.state.TorteVexPaymentStatusViewModel
import com.alvitec.android.donation.R
import streak.recovery.TorteVexPaymentStatusDetailDisplay
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

object StreakPaymentStatusComposables {
    // Loading content shown while the payment status is being fetched
    val paymentStatusLambda = @Composable { padding: PaddingValues ->
        Column(modifier = Modifier.padding(padding)) {
            // fillMaxWidth and fillMaxHeight make the box take the whole padded area, so
            // Alignment.Center puts the spinner and text in the middle of the screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Column {
                    // The inner Column is only as wide as its content, so centring the spinner
                    // horizontally lines it up with the text below it.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = ColorTokens.loadingIndicator
                    )
                    // The top padding keeps the wait message 16dp below the spinner.
                    Text(
                        text = stringResource(id = R.string.streak_payment_status_mohon_tunggu),
                        modifier = Modifier.padding(top = 16.dp),
                        textAlign = TextAlign.Center,
                        style = TypographyStyles.titleLarge
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    fun StreakPaymentStatusPreview() {
        val state = TorteVexPaymentStatusViewModel.State()
        // The sample numbers agree with each other: 2 recovered days at 5000 per day give an
        // amountTotal of 10000, which matches the formatted total and the two listed days.
        val detail = TorteVexPaymentStatusDetailDisplay(
            daysRecovered = listOf("2024-03-05", "2024-03-04"),
            amountPerDay = 5000L,
            daysRecoveredCount = 2L,
            daysRecoveredCountDesc = "2 hati berhasil terisi",
            amountTotal = 10000L,
            amountTotalDayFormatted = "Rp10.000",
            fullNameDesc = "Terima kasih, from qabot helper",
            campaign = TorteVexPaymentStatusDetailDisplay.Campaign(
                id = 1L,
                title = "ayo bantu pendidikan",
                shortUrl = "ayoayoayo",
                image = "a705cf24-d774-4cb2-8778-bb0a12bd67d5.jpg",
                user = TorteVexPaymentStatusDetailDisplay.Campaign.User(
                    name = "Sinta Maharani",
                    verificationStatus = "VERIFIED",
                    isVerified = true
                )
            )
        )
        // EmptyActionHandler keeps button taps in the preview from doing anything.
        PaymentStatusContent(detail, state, EmptyActionHandler)
    }
}
