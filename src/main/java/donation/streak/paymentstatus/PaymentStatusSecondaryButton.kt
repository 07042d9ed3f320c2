/*
 * Secondary action for the payment status screen: a white-variant donation button on the theme
 * background that sends OnSecondaryButtonClick to the screen's event callback.
 */
package donation.streak.paymentstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import campaign.donation.state.ScreenEvent
import ui.components.ButtonVariant
import ui.components.DonationButton

@Composable
fun PaymentStatusSecondaryButton(onEvent: (ScreenEvent) -> Unit) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The navigation bar padding is on the button, so the surrounding box grows by that inset
        // and its background colour fills the space behind the system bar.
        DonationButton(
            modifier = Modifier.navigationBarsPadding(),
            onClick = {
                onEvent(ScreenEvent.OnSecondaryButtonClick)
            },
            variant = ButtonVariant.White
        )
    }
}
