/*
 * Shows one donation streak entry: a streak icon beside a column holding an optional day count and
 * a label. The label text is chosen by streakType from the DonationStreakCount, and a fixed string
 * resource is used instead when the counts that matter are zero. The icon and both texts carry a
 * test tag and a matching content description.
 */
package donation2

import S.o0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import com.alvitec.android.donation.R
import com.alvitec.android.donation.service.domain.model.DonationStreakCount
import ui.theme2.TypographyStyles
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

@Composable
fun StreakCountItem(
    modifier: Modifier = Modifier,
    streakType: StreakType,
    streak: DonationStreakCount,
    streakDays: Int
) {
    ConstraintLayout(modifier = modifier) {
        Row {
            StreakIcon(
                Modifier.semantics {
                    this.testTag = "donation-count-icon-streak"
                    this.contentDescription = "donation-count-icon-streak"
                },
                streakType,
                streak
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
            ) {
                // A zero streakDays hides the count line, leaving only the label. For example,
                // streakDays 5 formats streak_days_label with 5.
                if (streakDays != 0) {
                    Text(
                        modifier = Modifier.semantics {
                            this.testTag = "donation-streak-count"
                            this.contentDescription = "donation-streak-count"
                        },
                        text = stringResource(R.string.streak_days_label, streakDays),
                        style = TypographyStyles.headlineMedium.copy(color = o0_2.a_6.current.f())
                    )
                }

                val currentStreak = streak.currentStreak
                val maxStreak = streak.maxStreak
                // Because the when is used as an expression, it must cover every StreakType value.
                val text = when (streakType) {
                    StreakType.CURRENT -> {
                        // CURRENT falls back to the resource only when both counts are zero. For
                        // example, current 0 with max 3 still shows currentStreakLabel.
                        if (currentStreak == 0 && maxStreak == 0) {
                            stringResource(R.string.current_streak_label)
                        } else {
                            streak.currentStreakLabel
                        }
                    }
                    StreakType.MAX -> {
                        // MAX checks currentStreak, not maxStreak. Current 0 with max 7 shows the
                        // generic max_streak_label, while current 2 shows maxStreakLabel.
                        if (currentStreak != 0) {
                            streak.maxStreakLabel
                        } else {
                            stringResource(R.string.max_streak_label)
                        }
                    }
                }

                // The label line is always drawn, whatever streakDays is.
                Text(
                    modifier = Modifier.semantics {
                        this.testTag = "donation-streak-label"
                        this.contentDescription = "donation-streak-label"
                    },
                    text = text,
                    style = TypographyStyles.labelSmall.copy(color = o0_2.a_6.current.f())
                )
            }
        }
    }
}
