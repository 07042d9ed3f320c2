/*
 * Chooses how one prayer row is drawn from its state. Upcoming and next-day prayers are drawn in
 * full color, passed ones tinted, and highlighted ones as a reminder.
 */
package app.prayer.schedule

import androidx.compose.runtime.Composable
import prayer.display.PrayItemDisplay
import prayer.display2.PrayDisplay.PrayState

@Composable
fun PrayerTimeItemRenderer(item: PrayItemDisplay) {
    val pray = item.pray
    // A null pray draws nothing.
    if (pray != null) {
        val state = pray.state
        if (state == PrayState.NextDay || state == PrayState.ActiveState.Upcoming) {
            PrayerItem(
                item,
                DisplayStyle.FULL_COLOR,
            )
        } else if (state == PrayState.PreviousDay || state == PrayState.ActiveState.PassCurrent) {
            PrayerItem(
                item,
                DisplayStyle.TINTED,
            )
        } else if (state is PrayState.ActiveState.Highlighted) {
            ReminderItem(item)
        }
    }
}
