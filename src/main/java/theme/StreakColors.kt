package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import ui.theme2.ColorTokens

// The colour roles of the donation streak card (app/payment/ui/DonationStreakSection).

/** The streak card's heading text. */
val ColorScheme.textHeading: Color get() = ColorTokens.textPrimary

/** The band behind the streak card's weekly title. */
val ColorScheme.weeklyTitleBackground: Color get() = ColorTokens.streakBackground
