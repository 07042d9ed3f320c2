/*
 * Settings panel for the bottom sheet: a centered bar, a title, then a row with a description and
 * a trailing control chosen by prayerState. Loading shows a spinner, Enabled and Disabled show a
 * switch, and any other value shows nothing. The switch uses a remembered MutableState that this
 * content sets from prayerState. When the user taps it, IslamicSwitchToggle updates that value,
 * reports the change tagged with prayerTag, and launches IslamicSwitchToggleEffect to show the
 * sheet again after a delay.
 */
package islamic.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.doa.FeedAction
import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import prayer.PrayerState
import ui.theme2.DonationSpacing
import ui.theme2.ThemeColors
import ui.theme2.TypographyStyles
import ui.theme2.neutral

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IslamicSettingSheetContent(state : HomeUiState,
                               coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState,
                               onUIEvent: IslamicLandingUiEventHandler) {
    val settingState = state.prayerState
    // Local switch value, kept across recompositions. It is overwritten from settingState on every
    // composition that reaches the Enabled or Disabled branch.
    val switch = remember { mutableStateOf(false) }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DonationSpacing.medium)
            .navigationBarsPadding()
    ) {
        // A 48 by 4 dp divider centered at the top is drawn as a short bar rather than a
        // full-width line.
        Divider(
            modifier = Modifier
                .width(48.dp)
                .height(4.dp)
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.size(DonationSpacing.medium))

        Text(
            text = stringResource(
                com.alvitec.android.home.R.string
                    .islamic_corner_setting_title
            ),
            style = TypographyStyles.title
        )

        Spacer(modifier = Modifier.size(DonationSpacing.medium))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    id = com.alvitec.android.home.R.string.islamic_corner_setting_description
                ),
                style = TypographyStyles.body
            )

            // The weighted spacer takes all leftover width, which pushes the spinner or switch to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The branches cover Loading, Enabled and Disabled; any other PrayerState leaves the
            // trailing slot empty.
            when (settingState) {
                PrayerState.Loading -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(24.dp),
                        color = ThemeColors.primary,
                        strokeWidth = 2.dp,
                        strokeCap = StrokeCap.Round
                    )

                }
                PrayerState.Enabled -> {
                    // If the user's toggle reaches this branch, it is replaced by true here, so
                    // the switch follows the reported state rather than the local tap.
                    switch.value = true
                    // The MutableState itself is passed, not its value, so the toggle can write
                    // the new value straight into this remembered holder.
                    IslamicSwitchToggle(switch, coroutineScope, bottomSheetState, state.prayerTag, onUIEvent)

                }
                PrayerState.Disabled -> {
                    switch.value = false
                    IslamicSwitchToggle(
                        checked = switch,
                        coroutineScope,
                        bottomSheetState,
                        state.prayerTag,
                        onUIEvent
                    )

                }

                else -> {}
            }
        }

        Spacer(
            modifier = Modifier
                .size(DonationSpacing.large)
        )


    }
}

/**
 * A themed Switch bound to a shared MutableState; settingId is sent with every change so the
 * handler knows which setting was toggled.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IslamicSwitchToggle(checked: MutableState<Boolean>,
                        coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState,
                        settingId: String, onUIEvent: IslamicLandingUiEventHandler) {
    // On change, the local value is set first so the switch moves at once, then the event carries
    // settingId and the new value, then a coroutine in the caller's scope shows the sheet after
    // the effect's delay.
    Switch(
        checked = checked.value,
        onCheckedChange = { isChecked ->
            checked.value = isChecked
            onUIEvent(FeedAction.OnIslamicCornerLandingDismissEnableToggleChecked(settingId, isChecked))
            coroutineScope.launch { IslamicSwitchToggleEffect(bottomSheetState) }
        },
        colors = SwitchDefaults.colors(
            checkedThumbColor = ThemeColors.primary,
            checkedTrackColor = ThemeColors.primaryLight,
            uncheckedThumbColor = MaterialTheme.colors.neutral,
            uncheckedTrackColor = MaterialTheme.colors.neutral
        )
    )
}
