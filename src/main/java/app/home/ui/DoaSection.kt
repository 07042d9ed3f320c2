/*
 * Composables for a section of DOA cards: a single card that picks a reported or a normal variant,
 * a full-width list wrapper, an error state and a loading shimmer. All of them pass the caller's
 * click callbacks straight to inner content composables. A helper turns a LazyList layout snapshot
 * into a rounded fraction telling how far the item at index 1 sits from the viewport centre.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import app.compose.lambdas.LocalColorScheme
import app.ui.compose.advancedShadow
import com.alvitec.android.home.R
import app.doa.DoaItemViewModel as MimezoSectionState
import theme.CardShadow
import theme.ReportedCardBackground
import kotlin.math.roundToInt

@Composable
fun DoaListRefactorer(
    doa: MimezoSectionState.DoaData,
    onDoaDetailClick: (MimezoSectionState.DoaData) -> Unit,
    onDoaCampaignClick: (String) -> Unit,
    onAminClick: (MimezoSectionState.DoaData) -> Unit,
    onMoreOptionClick: (MimezoSectionState.DoaData) -> Unit,
    onSeeReportedDoaClick: (MimezoSectionState.DoaData) -> Unit,
) {
    val isDoaReported = doa.isReportedByUser
    // A reported card's container has no click handler, so onDoaDetailClick fires only for normal
    // cards; a reported card gets onSeeReportedDoaClick instead.
    if (isDoaReported) {
        // Both branches use the same shadow, 8dp corners, 200x170 size and "container" tag, so a
        // card keeps its footprint and test tag when it switches between reported and normal.
        ConstraintLayout(
            constraintSet = ConstraintSet { },
            modifier = Modifier
                .advancedShadow(CardShadow, 0.2f, 8f, 8f, 2f)
                .background(ReportedCardBackground, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .size(width = 200.dp, height = 170.dp)
                .testTag("container")
        ) {
            ReportedDoaCardContent(
                onSeeReportedDoaClick = onSeeReportedDoaClick,
                doa = doa,
            )
        }
    } else {
        ConstraintLayout(
            constraintSet = ConstraintSet { },
            modifier = Modifier
                .advancedShadow(CardShadow, 0.2f, 8f, 8f, 2f)
                .background(LocalColorScheme.current.secondary, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .size(width = 200.dp, height = 170.dp)
                .testTag("container")
                .clickable { onDoaDetailClick(doa) }
        ) {
            DoaCardContent(
                doa = doa,
                onAminClick = onAminClick,
                onMoreOptionClick = onMoreOptionClick,
                onDoaCampaignClick = onDoaCampaignClick,
            )
        }
    }
}

@Composable
fun DoaList(
    displayState: MimezoSectionState.DisplayState.ContentState,
    onDoaDetailClick: (MimezoSectionState.DoaData) -> Unit,
    onDoaCampaignClick: (String) -> Unit,
    onSeeAllDoaClick: () -> Unit,
    onAminClick: (MimezoSectionState.DoaData) -> Unit,
    onMoreOptionClick: (MimezoSectionState.DoaData) -> Unit,
    onSeeReportedDoaClick: (MimezoSectionState.DoaData) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorScheme.current.secondary)
    ) {
        // The callbacks are renamed here: onSeeAllDoaClick becomes onSectionClick,
        // onDoaDetailClick becomes onUserClick and onMoreOptionClick becomes onOptionClick.
        DoaListContent(
            doa = displayState.doaList,
            onSectionClick = onSeeAllDoaClick,
            onUserClick = onDoaDetailClick,
            onCampaignClick = onDoaCampaignClick,
            onAminClick = onAminClick,
            onOptionClick = onMoreOptionClick,
            onSeeReportedDoaClick = onSeeReportedDoaClick,
        )
    }
}

@Composable
fun SectionWithError(
    sectionTitle: String,
    onRetry: (() -> Unit)?
) {
    // An empty title falls back to the default section title resource, so the error header is
    // never left blank.
    val errorTitle = if (sectionTitle.isEmpty()) stringResource(id = R.string.mimezo_section_title)
        else sectionTitle

    // The click lambda always exists; when onRetry is null, tapping simply does nothing.
    showErrorState(
        sectionTitle = errorTitle,
        title = stringResource(R.string.mimezo_section_error_title),
        onClick = { onRetry?.invoke() }
    )
}

@Composable
fun DoaSectionLoading() {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        DoaListShimmer()
    }
}

// Distance of the item at index 1 from the viewport centre, relative to that centre and
// rounded to two decimals; 1f while that item is not visible.
fun doaListProgressFractionPreview(
    progressInfo: LazyListLayoutInfo
): Float {
    val firstElemFraction = progressInfo.visibleItemsInfo
        .find { it.index == 1 }?.let { firstElem ->
            val averageDonationItemWidth = 2f
            // This is the offset at which the item would be centred. Example: viewport 0 to 1000
            // and item size 200 give (1000 + 0 - 200) / 2 = 400. An offset of 400 yields 0, an
            // offset of 600 yields 0.5 and an offset of 300 yields -0.25.
            val averageProgressWidth = (
                    progressInfo.viewportEndOffset +
                            progressInfo.viewportStartOffset - firstElem.size
                    ) / averageDonationItemWidth
            (firstElem.offset - averageProgressWidth) / averageProgressWidth
        } ?: 1f
    // Two-decimal rounding: 0.4567 becomes 45.67, then 46, then 0.46.
    return (firstElemFraction * 100).roundToInt() / 100f
}
