package app.prayer.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.compose.withDefaultShimmer
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel
import prayer.uistate.PrayTimeUiState
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

// The prayer-time page's header, as PrayerTimeScreen stacks it: the background image, then the
// toolbar with the back button, the title and the schedule's location.

/** Colour of the header's text and icons, drawn over the background image. */
private val HeaderContent = Color.White

/** The 150dp header image, filling the width and anchored at its bottom. */
@Composable
fun PrayerHeaderBackground() {
    Image(
        painter = painterResource(R.drawable.bg_prayer_header),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .semantics(properties = HeaderBackgroundSemantics),
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.FillWidth
    )
}

/** A transparent 71dp toolbar: the back button, then the title above the schedule's location. */
@Composable
fun PrayerHeader(state: PrayerTimeViewModel.State, onBackClicked: () -> Unit) {
    TopAppBar(
        title = {
            Column {
                Spacer(modifier = Modifier.size(DonationSpacing.screenPadding))
                Text(
                    text = stringResource(R.string.prayer_time_toolbar_title),
                    modifier = Modifier.semantics(properties = HeaderTitleSemantics),
                    style = TypographyStyles.title.copy(color = HeaderContent)
                )
                PrayerLocationRow(state)
            }
        },
        modifier = Modifier.height(71.dp),
        navigationIcon = {
            IconButton(onClick = onBackClicked, modifier = Modifier.semantics(properties = HeaderBackButtonSemantics)) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = HeaderContent)
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}

/** The schedule's location once it is loaded, a shimmer while it loads, nothing otherwise. */
@Composable
private fun PrayerLocationRow(state: PrayerTimeViewModel.State) {
    when (val scheduleState = state.prayTimeScheduleState) {
        is PrayTimeUiState.Content -> Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(com.alvitec.kbpl.R.drawable.ic_location_outline),
                contentDescription = null,
                modifier = Modifier.size(12.dp).semantics(properties = HeaderLocationSemantics),
                tint = HeaderContent
            )
            Spacer(modifier = Modifier.size(DonationSpacing.itemGap))
            Text(
                text = scheduleState.prayTimeDisplay.location,
                modifier = Modifier.semantics(properties = HeaderSubtitleSemantics),
                style = TypographyStyles.subtitle.copy(color = HeaderContent)
            )
        }
        PrayTimeUiState.Loading -> Box(modifier = Modifier.width(128.dp).height(12.dp).withDefaultShimmer())
        PrayTimeUiState.Error -> {}
    }
}

/** Below the schedule: the widget info box on the page's background. */
@Composable
fun PrayerEmptyStateContent() {
    Surface(color = MaterialTheme.colorScheme.background, content = PrayerTimeComposables.prayerTimeInfoBoxLambda)
}
