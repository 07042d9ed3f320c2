/*
 * Compose pieces for a streak-recovery footer and its screen. A selected-count label and a "choose
 * all" checkbox sit between two dividers, above a continue button. User actions go out only
 * through the sendIntent callback as TorteVexMainEvent values, and each piece reads the passed-in
 * state without holding any of its own. Most elements carry a matching contentDescription and
 * testTag so tests can find them.
 */
package pribenex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.buildSpannedText
import app.ui.compose.withDefaultShimmer
import app.ui.theme.ButtonState
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import app.ui.theme.ColorScheme.RaztamazzScheme
import com.alvitec.android.donation.R
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainEvent
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel
import ui.theme2.DonationColors
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.dividerColor

@Composable
fun ContinueButton(
    state: ButtonState,
    onClick: () -> Unit = {}
) {
    // The button is a DecoratedTextField with a primary button variant, filling the width at 48dp
    // tall. Its enabled or loading look comes entirely from the ButtonState the caller passes.
    DecoratedTextField(
        modifier = Modifier
            .padding(DonationSpacing.regular)
            .fillMaxWidth()
            .height(48.dp)
            .semantics(mergeDescendants = false) {
                // The description and the test tag share one string, so a lookup by either one
                // finds the same node. Renaming one without the other splits them.
                contentDescription = "streak-recovery-button-continue-footer"
                testTag = "streak-recovery-button-continue-footer"
            },
        variant = ButtonVariant.PrimaryVariant(color = RaztamazzScheme),
        state = state,
        text = stringResource(R.string.streak_recovery_continue_button),
        onClick = onClick
    )
}

@Composable
fun ChooseAllCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Both checked and unchecked colours are primary, so the box changes only by its tick, not
        // its colour.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = "streak-recovery-check-box-footer"
                testTag = "streak-recovery-check-box-footer"
            },
            colors = CheckboxDefaults.colors(
                checkedColor = DonationColors.primary,
                uncheckedColor = DonationColors.primary
            ))
        // The label has no click handler of its own, so only the checkbox toggles the value.
        Text(
            text = stringResource(R.string.streak_recovery_choose_all_checked),
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = "streak-recovery-text-choose-all-footer"
                testTag = "streak-recovery-text-choose-all-footer"
            },
            style = TypographyStyles.bodySmall.copy(color = DonationColors.primary)
        )
    }
}

@Composable
fun Divider() {
    // This shadows the Material Divider imported under an alias, so every Divider() call in this
    // package draws this tagged 1dp line.
    MaterialDivider(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                contentDescription = "streak-recovery-divider-footer"
                testTag = "streak-recovery-divider-footer"
            },
        color = MaterialTheme.colors.dividerColor,
        thickness = 1.dp
    )
}

@Composable
fun MainContent(
    state: TorteVexMainViewModel.State,
    textSelectedCountState: ContentState,
    sendIntent: (TorteVexMainEvent) -> Unit
) {
    // Order from top to bottom: divider, count row, divider, continue button.
    Column(modifier = Modifier.fillMaxWidth()) {
        Divider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(DonationSpacing.regular)
                .semantics(mergeDescendants = false) {
                    // This row sets a description but no test tag, unlike the other footer
                    // elements.
                    contentDescription = "row-streak-recovery-count"
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SelectedCountText(textSelectedCountState)
            // A weighted spacer takes the leftover width, pushing the checkbox to the row's end
            // while the count text stays at the start.
            Spacer(modifier = Modifier.weight(1f))
            // When mainDisplay is null, no checkbox is drawn, but the count text still shows.
            state.mainDisplay?.let {
                ChooseAllCheckbox(
                    checked = it.isRecoverAllChecked,
                    onCheckedChange = { sendIntent(TorteVexMainEvent.OnRecoverAllChecked(it)) }
                )
            }
        }
        Divider()
        // Clicks send OnNextContinueClicked whatever the button state. Any disabling is left to
        // the ButtonState.
        ContinueButton(
            state = state.buttonState,
            onClick = { sendIntent(TorteVexMainEvent.OnNextContinueClicked) }
        )
    }
}

@Composable
fun Screen(
    state: TorteVexMainViewModel.State,
    sendIntent: (TorteVexMainEvent) -> Unit
) {
    Surface(
        color = MaterialTheme.colors.background
    ) {
        // TorteVexContentLambda returns a composable lambda, and the trailing () invokes it at
        // once inside the Surface.
        TorteVexContentLambda(state, sendIntent)()
    }
}

@Composable
fun SelectedCountText(textSelectedCountState: ContentState) {
    // Content shows the spanned label. Loading shows a placeholder. Any other state draws nothing
    // and takes no space in the row.
    when (textSelectedCountState) {
        is ContentState.Content -> Text(
            text = buildSpannedText(textSelectedCountState.totalSelectedModifiedLabel),
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = "streak-recovery-text-total-selected-footer"
                testTag = "streak-recovery-text-total-selected-footer"
            },
            style = TypographyStyles.bodySmall
        )

        ContentState.Loading -> {
            // A fixed 190 by 14dp shimmer box stands in for the label, keeping the row from
            // collapsing while the count loads.
            Box(
                modifier = Modifier
                    .width(190.dp)
                    .height(14.dp)
                    .withDefaultShimmer()
            )
        }

        else -> {}
    }
}
