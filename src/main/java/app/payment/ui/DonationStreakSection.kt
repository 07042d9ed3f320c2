/*
 * Renders a donation streak card on a rounded surface background, fed by a ShowDonationStreak
 * state. The card shows a heading, an optional secondary label, a looping Lottie hand animation, a
 * weekly title strip and the day grid from displayItems. It ends with a centered link that calls
 * onClick. showSectionText and showWeeklyTitle draw the heading and the weekly strip. The
 * animation plays only while the dateFormatter flag is true.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.donation.LoadDonationStreakUseCase.DonationStreakState.ShowDonationStreak
import com.alvitec.android.payment.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.donation5.DonationDayGrid
import androidx.compose.ui.draw.scale
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles
import theme.textHeading
import theme.weeklyTitleBackground

@Composable
fun showDonationStreak(
    modifier: Modifier,
    streakResult: ShowDonationStreak,
    dateFormatter: Boolean,
    onClick: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    // Loads the animation from the app's assets folder. The composition is null until loading
    // finishes, so the animation slot stays empty at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("hand_loved.json"))
    // With restartOnPlay false, setting dateFormatter back to true resumes from the current frame
    // instead of restarting. IterateForever loops it for as long as it plays.
    val progress = animateLottieCompositionAsState(
        composition,
        isPlaying = dateFormatter,
        restartOnPlay = false,
        iterations = LottieConstants.IterateForever
    )

    Column(
        modifier = modifier
            .background(
                colorScheme.surface,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        showSectionText(streakResult.streakLabel)
        // When the secondary label is empty, both the text and its 16dp spacer are skipped, so no
        // extra gap appears.
        if (streakResult.streakSecondaryLabel.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = streakResult.streakSecondaryLabel,
                style = TypographyStyles.titleSmall,
                color = colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        LottieAnimation(
            composition = composition,
            progress = remember<() -> Float>(progress) { { progress.progress } },
            modifier = Modifier.fillMaxWidth().height(130.dp).scale(0.7f)
        )
        showWeeklyTitle()

        Spacer(modifier = Modifier.height(8.dp))

        DonationDayGrid(
            donationDayList = streakResult.displayItems
        )
        Text(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .composed(factory = noIndicationClickable(onClick)),
            text = stringResource(R.string.donation_streak_section_see_calendar),
            style = TypographyStyles.labelLarge,
            color = ColorTokens.linkText,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun showSectionText(text: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = text,
        color = MaterialTheme.colorScheme.textHeading,
        style = TypographyStyles.bodyLarge,
        textAlign = TextAlign.Center
    )
}

@Composable
fun showWeeklyTitle() {
    // Padding comes before background, so the tinted strip is inset 20dp from each side. The later
    // vertical padding sits inside the tint, around the text.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .background(MaterialTheme.colorScheme.weeklyTitleBackground, RoundedCornerShape(4.dp))
            .padding(vertical = 4.dp),
        text = stringResource(R.string.donation_streak_weekly_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Bold,
        style = TypographyStyles.titleLarge,
        textAlign = TextAlign.Center
    )
}
