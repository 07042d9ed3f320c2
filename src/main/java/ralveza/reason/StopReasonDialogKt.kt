/*
 * Renders the stop-reason bottom sheet: a title row with a close button, a body chosen by the
 * ReasonsDialogState, and a submit button. One when expression both emits the body and yields the
 * button's state, so each dialog state decides what is shown and whether submit is disabled,
 * enabled or loading. The chosen reason lives in remembered state shared with every chip through
 * ReasonItemsContent. The submit handler reads that state at click time and passes the reason to
 * onSubmitReasonClick. While loading, shimmering rows fill the body; on error, a retry button
 * calls onRetryButtonClick.
 */
package ralveza.reason

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import button.ButtonState
import app.ui.theme.TextFieldContent.DecoratedTextField
import com.alvitec.android.evsaza.R
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.placeholder
import app.donation2.Reasons.Reason
import app.campaign.report.ReasonsDialogState
import app.campaign.report.ReasonsDialogState.ErrorState
import app.campaign.report.ReasonsDialogState.HideState
import app.campaign.report.ReasonsDialogState.LoadingReasonState
import app.campaign.report.ReasonsDialogState.ShowReasonsState
import app.campaign.report.SubmitState
import app.campaign.report.SubmitState.NotSubmittedState
import app.campaign.report.SubmitState.SubmitErrorState
import app.campaign.report.SubmitState.SubmittedState
import app.campaign.report.SubmitState.SubmittingState
import theme.TitleTextStyle as titleTextStyle
import ui.theme2.shimmerBase

/**
 * Shows seven shimmer rows, each 24 dp tall and followed by an 8 dp spacer, in the space the
 * reason list takes once loaded.
 */
@Composable
fun LoadingContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("stop_reason_loading"),
    ) {
        loadingPlaceholder()
        Spacer(modifier = Modifier.height(8.dp))
        loadingPlaceholder()
        Spacer(modifier = Modifier.height(8.dp))
        loadingPlaceholder()
        Spacer(modifier = Modifier.height(8.dp))
        loadingPlaceholder()
        Spacer(modifier = Modifier.height(8.dp))
        loadingPlaceholder()
        Spacer(modifier = Modifier.height(8.dp))
        loadingPlaceholder()
        Spacer(modifier = Modifier.height(8.dp))
        loadingPlaceholder()
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Each row calls rememberShimmerProgress on its own and passes the result as the placeholder
 * highlight. The placeholder is always visible, and RoundedCornerShape(4) rounds its corners by 4
 * percent of the size.
 */
@Composable
fun loadingPlaceholder() {
    val progress = rememberShimmerProgress()
    Box(
        modifier = Modifier
            .height(24.dp)
            .fillMaxWidth()
            .placeholder(
                shape = RoundedCornerShape(4),
                visible = true,
                color = androidx.compose.material.MaterialTheme.colors.shimmerBase,
                highlight = progress,
            ),
    )
}

@Composable
fun StopReasonContent(
    reasonDialogState: ReasonsDialogState,
    ralveZaState: SubmitState,
    onSubmitReasonClick: (Reason) -> Unit,
    onCloseButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
) {
    // Selection is held only with remember, so it is not saved when the activity is recreated. It
    // starts as null, which keeps the submit button disabled, and is cleared when the dialog state
    // changes, so a reason from an earlier list is not kept.
    val selectedReason = remember(reasonDialogState) { mutableStateOf<Reason?>(null) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("stop_reason_bottomsheet_screen"),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A weight of 1f gives the title all width left beside the close button, so a long
            // title wraps instead of pushing the icon out.
            Text(
                text = stringResource(R.string.dialog_reason_title),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 45.dp, end = 16.dp, bottom = 8.dp),
                style = titleTextStyle,
            )
            IconButton(onClick = onCloseButtonClick) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // This when both draws the body for the current state and returns the button state, so
        // every ReasonsDialogState branch must supply both.
        val buttonState = when (reasonDialogState) {
            is ShowReasonsState -> {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp),
                ) {
                    // Keys are item indexes, not reasons, so item identity follows list position.
                    items(
                        count = reasonDialogState.reasons.size,
                        key = { it },
                        itemContent = { index -> ReasonItemsContent(reasonDialogState, selectedReason, index) },
                    )
                }

                // With no selection, submit stays disabled. With a selection, only SubmittingState
                // shows loading, while not-submitted, errored and already-submitted states all
                // enable it. For example, a selected reason with SubmitErrorState gives ENABLE, so
                // the user can submit again.
                when (selectedReason.value) {
                    null -> ButtonState.DISABLED
                    else -> when (ralveZaState) {
                        is NotSubmittedState,
                        is SubmitErrorState,
                        is SubmittedState,
                        -> ButtonState.ENABLE
                        is SubmittingState -> ButtonState.LOADING
                    }
                }
            }

            is LoadingReasonState -> {
                LoadingContent()
                ButtonState.DISABLED
            }
            is ErrorState -> {
                ErrorStateWithTitle {
                    ErrorStateWithButton(
                        modifier = Modifier.testTag("reason_retry_button"),
                        onClick = onRetryButtonClick,
                    )
                }
                ButtonState.DISABLED
            }
            is HideState -> ButtonState.DISABLED
        }

        Spacer(modifier = Modifier.height(16.dp))

        val buttonText = stringResource(R.string.dialog_reason_submit_button)

        // Keyed on the callback and the selection's holder, because the selection is read when the
        // click happens, not when the lambda is created.
        val handleReasonSubmitButtonClick = remember(onSubmitReasonClick, selectedReason) {
            {
                // Reading the value here gets the reason selected at click time. The null check
                // makes a click with nothing selected do nothing.
                val reason = selectedReason.value
                if (reason != null) onSubmitReasonClick(reason)
            }
        }

        // buttonState from the when above is passed in as the state. The test tag is set once by
        // testTag and again, with the same value, by SubmitButtonSemantics.
        DecoratedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("stop_reason_submit_button")
                .semantics(mergeDescendants = false, properties = SubmitButtonSemantics),
            state = buttonState,
            text = buttonText,
            onClick = handleReasonSubmitButtonClick,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
