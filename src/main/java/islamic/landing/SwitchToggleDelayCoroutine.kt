package islamic.landing

import app.doa.FeedAction
import kotlinx.coroutines.delay

// Waits half a second after the toggle before sending the follow-up event.
suspend fun runSwitchToggleDelay(onToggle: (FeedAction) -> Unit) {
    // Cancelling the calling coroutine during this delay skips the dismiss.
    delay(500)
    onToggle(FeedAction.OnDismissIslamicLandingBottomSheet)
}
