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
import ui.components.ErrorStateWithTitle
import ui.components.withTestTag

@Composable
fun PaymentErrorContent(padding: PaddingValues, onRetry: () -> Unit) {
    // Padding comes before background and fillMaxSize, so the surface colour fills only the area
    // inside the padding. The test tag lets UI tests find the error card. The retry action is
    // built by ErrorAction from onRetry.
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .withTestTag("streak-recovery-payment-status-error-card"),
        contentAlignment = Alignment.Center
    ) {
        ErrorStateWithTitle(
            icon = KbplR.drawable.empty_state_donation_failed,
            title = stringResource(id = R.string.streak_payment_status_error_title),
            description = stringResource(id = R.string.streak_payment_status_error_desc),
            action = { ErrorAction(onRetry) }
        )
    }
}
