/*
 * Full-screen error state for the payment status screen: a surface-coloured box, inset by the
 * caller's padding, centres an icon, a title, a subtitle and a retry button. The button only
 * forwards clicks to onRetry, so the caller decides what retrying does.
 */
package donation.streak.paymentstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.donation.R
import com.alvitec.kbpl.R as KbplR
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import app.ui.compose.testTag
import components.ErrorStateWithTitle
import com.alvitec.android.commonui.R as CommonUiR

@Composable
fun PaymentErrorContent(padding: PaddingValues, onRetry: () -> Unit) {
    // Padding comes before fillMaxSize and background, so the surface colour fills only the area
    // inside the given insets. The test tag lets UI tests find the card.
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .testTag("streak-recovery-payment-status-error-card"),
        contentAlignment = Alignment.Center
    ) {
        ErrorStateWithTitle(
            icon = KbplR.drawable.empty_state_donation_failed,
            title = stringResource(id = R.string.streak_payment_status_error_title),
            subtitle = stringResource(id = R.string.streak_payment_status_error_desc),
            action = { ErrorAction(onRetry) }
        )
    }
}

/** The error state's retry button. */
@Composable
fun ErrorAction(onRetry: () -> Unit) {
    Button(onClick = onRetry) {
        Text(text = stringResource(id = CommonUiR.string.error_state_label_button_try_again))
    }
}
