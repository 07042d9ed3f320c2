/*
 * Waits 500 ms, then sends the bottom-sheet dismiss action. If the calling coroutine is cancelled
 * first, the dismissal is skipped.
 */
package islamic.landing

import app.doa.FeedAction
import kotlinx.coroutines.delay

suspend fun PrayerTimeReminderDelay(onUIEvent: (FeedAction) -> Unit) {
    delay(500L)
    onUIEvent(FeedAction.OnDismissIslamicLandingBottomSheet)
}
