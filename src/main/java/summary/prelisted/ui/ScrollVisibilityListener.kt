/*
 * Turns the scroll position into a floating-button state. On each scroll of the NestedScrollView,
 * it checks which landmark views are still on screen and sends the activity a
 * ButtonFloatingClicked event carrying ToTop, ToStreak or Hide. The scroll offsets themselves are
 * never read.
 */
package summary.prelisted.ui

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import app.donation.state2.PreListedEvent
import com.alvitec.android.payment.databinding.ActivityPreListedSummaryBinding
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryViewModel

/**
 * Tracks scroll position and updates floating button visibility accordingly.
 */
class ScrollVisibilityListener(
    private val binding: ActivityPreListedSummaryBinding,
    private val activity: PreListedSummaryActivity,
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Branches are tried in order, so the header wins. If both views are off screen, ToTop is
        // sent, and Hide is sent only when both are at least partly visible. getGlobalVisibleRect
        // returns false when no part of the view is on screen, and only that boolean is used.
        when {
            // Header image scrolled out of view → scroll-to-top button
            !binding.holderImageSummary
                .getGlobalVisibleRect(Rect()) -> {
                activity.sendIntent(
                    PreListedEvent.ButtonFloatingClicked(
                        PreListedSummaryViewModel.SummaryNavigation.ToTop,
                    ),
                )
            }
            // Streak calendar button scrolled out of view → scroll-to-streak button
            !binding.buttonSeeCalendarStreak
                .getGlobalVisibleRect(Rect()) -> {
                activity.sendIntent(
                    PreListedEvent.ButtonFloatingClicked(
                        PreListedSummaryViewModel.SummaryNavigation.ToStreak,
                    ),
                )
            }
            // Otherwise → hide floating button completely
            else -> {
                // This is sent on every scroll step while both views are visible, not only when
                // the state changes.
                activity.sendIntent(
                    PreListedEvent.ButtonFloatingClicked(
                        PreListedSummaryViewModel.SummaryNavigation.Hide,
                    ),
                )
            }
        }
    }
}
