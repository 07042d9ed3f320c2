/*
 * Builds the Compose content of the Islamic corner setting bottom sheet. It shows a header with a
 * close button, then a home section and a notification section, each driven by fields of
 * HomeUiState. Every user action leaves through the single onUIEvent callback as a FeedAction, and
 * the caller's CoroutineScope is used only to schedule follow-up events after a switch flips. Each
 * switch keeps a local MutableState so it moves at once, while incoming state reseeds it: the home
 * switch from prayerState whenever its section composes, and the reminder switch whenever isActive
 * changes.
 */
package islamic.landing

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState
import com.alvitec.android.home.R
import com.alvitec.kbpl.R.drawable
import prayer.PrayerState
import com.alvitec.android.home.feature.container.PrayTimeReminderState
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.Card
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Header row for the sheet. The weighted Spacer takes all the width left after the title, pushing
 * the close IconButton to the trailing edge, and a 1dp Divider is drawn beneath the row. The
 * button only forwards onClick, so what closing does is decided by the caller.
 */
@Composable
fun CornerSettingButton(onClick: () -> Unit) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DonationSpacing.horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.islamic_corner_setting_title),
                style = TypographyStyles.headlineLarge,
            )
            Spacer(modifier = Modifier.weight(1f))
            IconButton(
                onClick = onClick,
                content = { Icon(painterResource(drawable.ic_close_cross_light_outline), "bottomsheet close", Modifier.padding(16.dp)) }
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.background, RectangleShape),
        )
    }
}

/**
 * Stacks the header and the two setting sections in a full-width column, with the same sectionGap
 * spacer between parts and after the last. navigationBarsPadding keeps the bottom clear of the
 * system navigation bar. state, coroutineScope and onUIEvent are passed unchanged to both
 * sections.
 */
@Composable
fun SettingBottomSheetContent(
    state: HomeUiState,
    coroutineScope: CoroutineScope,
    onUIEvent: (FeedAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding()
    ) {
        // remember keyed on onUIEvent builds the close handler once per callback instance, so
        // recompositions with the same onUIEvent hand CornerSettingButton the same object; the
        // value is cast to () -> Unit before use.
        CornerSettingButton(onClick = remember(onUIEvent) { RefreshTriggerLambda(onUIEvent) as () -> Unit })
        Spacer(modifier = Modifier.size(DonationSpacing.sectionGap))
        HomeSettingSection(coroutineScope = coroutineScope, state = state, onUIEvent = onUIEvent)
        Spacer(modifier = Modifier.size(DonationSpacing.sectionGap))
        NotificationSettingSection(coroutineScope = coroutineScope, state = state, onUIEvent = onUIEvent)
        Spacer(modifier = Modifier.size(DonationSpacing.sectionGap))
    }
}

/**
 * Home row with an icon, a title and a description, then a trailing control chosen from
 * prayerState. prayerEnabled is remembered without a key, so it lives as long as this section
 * stays in the composition and is shared with IslamicSwitchToggle.
 */
@Composable
fun HomeSettingSection(
    coroutineScope: CoroutineScope,
    state: HomeUiState,
    onUIEvent: (FeedAction) -> Unit
) {
    val homeState = state.prayerState
    val prayerEnabled = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DonationSpacing.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = drawable.ic_home_outline),
            contentDescription = "icon home",
            tint = ColorTokens.iconTint,
        )
        Spacer(modifier = Modifier.size(DonationSpacing.iconGap))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.islamic_landing_setting_bottomsheet_home_title),
                style = TypographyStyles.bodyLarge
            )
            Spacer(modifier = Modifier.size(DonationSpacing.textGap))
            Text(
                text = stringResource(id = R.string.islamic_landing_setting_bottomsheet_home_desc),
                style = TypographyStyles.bodySmall
            )
        }
        Spacer(modifier = Modifier.size(DonationSpacing.iconGap))
        // Loading shows a 24dp spinner in the switch's place, and any PrayerState other than the
        // three listed renders no trailing control.
        when (homeState) {
            PrayerState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = ColorTokens.accent,
                    strokeWidth = 2.dp,
                    strokeCap = StrokeCap.Round
                )
            }

            PrayerState.Enabled -> {
                // Written during composition, so every recomposition of this section while Enabled
                // puts the switch back to on, even after a local flip to off that the state has
                // not yet confirmed.
                prayerEnabled.value = true
                IslamicSwitchToggle(prayerEnabled, coroutineScope, state.prayerTag, onUIEvent)
            }

            PrayerState.Disabled -> {
                // Same for Disabled: the switch is forced to off each time this branch composes.
                prayerEnabled.value = false
                IslamicSwitchToggle(prayerEnabled, coroutineScope, state.prayerTag, onUIEvent)
            }

            else -> {}
        }
    }
}

/**
 * Binds a Switch to the shared prayerEnabled state. On a flip it first updates that state so the
 * thumb moves at once, then sends the toggle event carrying prayerTag and the new value. Next it
 * starts runSwitchToggleDelay in coroutineScope, which sends OnDismissIslamicLandingBottomSheet
 * 500 ms later. The dismiss therefore always follows the toggle event, and it is lost if the scope
 * is cancelled before the delay ends.
 */
@Composable
fun IslamicSwitchToggle(
    prayerEnabled: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    prayerTag: String,
    onUIEvent: (FeedAction) -> Unit
) {

    val checked = prayerEnabled.value

    Switch(
        checked = checked,
        onCheckedChange = { isChecked ->
            prayerEnabled.value = isChecked
            onUIEvent(FeedAction.OnIslamicCornerLandingDismissEnableToggleChecked(prayerTag, isChecked))
            coroutineScope.launch { runSwitchToggleDelay(onUIEvent) }
        },
        modifier = Modifier
            .semantics(
                properties = PrayerToggleSemantics,
            ),
        colors = SwitchDefaults.colors(
            checkedThumbColor = ColorTokens.accent,
            checkedTrackColor = ColorTokens.accentLight,
            uncheckedThumbColor = Card.uncheckedSwitchColor(MaterialTheme.colors),
            uncheckedTrackColor = Card.uncheckedSwitchColor(MaterialTheme.colors)
        )
    )
}

/**
 * Notification row laid out like the home row, but its trailing control comes from ptReminderState
 * instead of prayerState.
 */
@Composable
fun NotificationSettingSection(
    coroutineScope: CoroutineScope,
    state: HomeUiState,
    onUIEvent: (FeedAction) -> Unit
) {
    val prayerReminderState = state.ptReminderState
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DonationSpacing.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = drawable.ic_notification_outline),
            contentDescription = "icon notification",
            tint = ColorTokens.iconTint,
        )
        Spacer(modifier = Modifier.size(DonationSpacing.iconGap))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.islamic_landing_setting_bottomsheet_notification_title),
                style = TypographyStyles.bodyLarge
            )
            Spacer(modifier = Modifier.size(DonationSpacing.textGap))
            Text(
                text = stringResource(id = R.string.islamic_landing_setting_bottomsheet_notification_desc),
                style = TypographyStyles.bodySmall
            )
        }
        Spacer(modifier = Modifier.size(DonationSpacing.iconGap))
        // Off shows no control, but the icon, title and description still render.
        when (prayerReminderState) {
            PrayTimeReminderState.Off -> {}

            is PrayTimeReminderState.On -> {
                // Keyed on isActive, so it is reseeded whenever a new isActive value arrives,
                // including while the state stays On.
                val checked = remember(prayerReminderState.isActive) { mutableStateOf(prayerReminderState.isActive) }
                // A flip updates checked locally for immediate feedback and sends
                // OnIslamicPrayerReminderEnableToggleChecked with the new value. Only then does it
                // launch PrayerTimeReminderDelay with the same onUIEvent in coroutineScope, so
                // that follow-up starts after the toggle event has been sent.
                Switch(
                    checked = checked.value,
                    modifier = Modifier
                        .semantics(
                            properties = PrayerReminderToggleSemantics
                        ),
                    onCheckedChange = { isChecked ->
                        checked.value = isChecked
                        onUIEvent(FeedAction.OnIslamicPrayerReminderEnableToggleChecked(isChecked))
                        coroutineScope.launch { PrayerTimeReminderDelay(onUIEvent) }
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = ColorTokens.accent,
                        checkedTrackColor = ColorTokens.accentLight,
                        uncheckedThumbColor = Card.uncheckedSwitchColor(MaterialTheme.colors),
                        uncheckedTrackColor = Card.uncheckedSwitchColor(MaterialTheme.colors)
                    )
                )
            }
        }
    }
}
