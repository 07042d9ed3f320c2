/*
 * Renders the stop sheet: a title, a body picked by the display state, and a submit button. The
 * chosen reason lives in local state that StopReasonList writes through its callback and
 * ButtonStateProvider reads inside derivedStateOf, so picking a reason updates the button without
 * rebuilding the provider. Idle shows an error with a retry that calls onRetry, Dismissed shows
 * shimmer rows, and a reason list shows chips. The button passes the current reason, possibly
 * null, to onSubmit.
 */
package elmelin.stop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.TextFieldContent
import com.alvitec.android.wallet.R
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import app.ui.compose.rememberShimmerProgress
import app.ui.compose.testTag
import com.google.accompanist.placeholder.material.placeholder
import elmelin.state.SingletonHolders
import elmelin.state.StopDisplayState
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun ElmeLinStopSheet(
    stopDisplayState: StopDisplayState,
    submitStopState: SingletonHolders,
    onSubmit: (ElmeLinStopReason?) -> Unit,
    onRetry: () -> Unit
) {
        // Keyed on the display state, so a chosen reason is cleared when the shown list changes.
        val reasonState = remember(stopDisplayState) { mutableStateOf<ElmeLinStopReason?>(null) }

        // Rebuilt only when either input changes, because the provider captures both at
        // construction. reasonState keeps its identity for a given display state, and the
        // provider's read of it lets a new selection re-derive the button state without this block
        // running again.
        val buttonState by remember(stopDisplayState, submitStopState) {
            derivedStateOf(
                ButtonStateProvider(stopDisplayState, submitStopState, reasonState)
            )
        }

        // Padding is horizontal only. Vertical gaps come from the spacers between sections,
        // including one after the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DonationSpacing.defaultSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.auto_topup_stop_sheet_title),
                modifier = Modifier.testTag("auto_top_up_stop_title"),
                style = TypographyStyles.titleLarge.copy(
                    color = Card.textColor(MaterialTheme.colorScheme)
                )
            )

            Spacer(modifier = Modifier.height(DonationSpacing.defaultSpacing))

            when (stopDisplayState) {
                is StopDisplayState.ReasonList -> StopReasonList(
                    reasonList = stopDisplayState,
                    selectedReason = reasonState.value,
                    onReasonSelected = { reasonState.value = it }
                )
                StopDisplayState.Dismissed -> ShimmerList()
                // Idle is the error state. The button below is DISABLED here, so retry is the only
                // action.
                StopDisplayState.Idle -> ErrorStateWithTitle { ErrorStateWithButton(onClick = { onRetry() }) }
            }

            Spacer(modifier = Modifier.height(DonationSpacing.defaultSpacing))

            // Reads reasonState at click time, so the reason submitted is the latest selection,
            // not one captured at composition.
            TextFieldContent.DecoratedTextField(
                modifier = Modifier.fillMaxWidth().testTag("auto_top_up_stop_btn"),
                state = buttonState,
                text = stringResource(R.string.auto_topup_stop_cta),
                onClick = {
                    onSubmit(reasonState.value)
                }
            )

            Spacer(modifier = Modifier.height(DonationSpacing.defaultSpacing))
        }
}

/**
 * Rows are keyed by code, so codes must be unique within one list, as LazyColumn rejects duplicate
 * keys. The selection is passed in and changed only through onReasonSelected.
 */
@Composable
fun StopReasonList(
    reasonList: StopDisplayState.ReasonList,
    selectedReason: ElmeLinStopReason?,
    onReasonSelected: (ElmeLinStopReason) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.defaultSpacing)
    ) {
        // Each row builds a ReasonItemContent and invokes it with this item scope and the index,
        // which picks the reason and its checked state.
        items(
            count = reasonList.reasonList.size,
            key = { index -> reasonList.reasonList[index].code }
        ) { index ->
            ReasonItemContent(
                reasonList = reasonList,
                selectedReason = selectedReason,
                onReasonSelected = onReasonSelected
            ).invoke(this, index)
        }
    }
}

/**
 * One full-width 24 dp bar whose placeholder is always visible, drawn with 4 dp rounded corners
 * and animated by the highlight from rememberShimmerProgress.
 */
@Composable
fun ShimmerItem() {
    val shimmerHeight = 24.dp
    val shimmerModifier = Modifier
        .height(height = shimmerHeight)
        .fillMaxWidth()
    val shimmerProgress = rememberShimmerProgress()
    Box(
        modifier = shimmerModifier.placeholder(
            visible = true,
            shape = RoundedCornerShape(4.dp),
            highlight = shimmerProgress
        )
    )
}

/**
 * Six shimmer bars, each followed by a small spacer including the last, filling the body while the
 * state is Dismissed.
 */
@Composable
fun ShimmerList() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("auto_top_up_shimmer_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerItem()
        Spacer(modifier = Modifier.height(DonationSpacing.smallSpacing))
        ShimmerItem()
        Spacer(modifier = Modifier.height(DonationSpacing.smallSpacing))
        ShimmerItem()
        Spacer(modifier = Modifier.height(DonationSpacing.smallSpacing))
        ShimmerItem()
        Spacer(modifier = Modifier.height(DonationSpacing.smallSpacing))
        ShimmerItem()
        Spacer(modifier = Modifier.height(DonationSpacing.smallSpacing))
        ShimmerItem()
        Spacer(modifier = Modifier.height(DonationSpacing.smallSpacing))
    }
}
