/*
 * Builds the activation confirmation sheet as a ConstraintLayout with a title, a close icon in the
 * top end corner, a status heading, a summary view and a confirm control. The only value read from
 * the ConfirmationSheet is state.summary. Both callbacks are handed on unchanged: close goes to
 * the icon button and confirm goes to the FilledContainer. The vertical order comes from each
 * element's top being linked to the bottom of the element above it.
 */
package app.evsaza.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.dalmerio.SheetState.ConfirmationSheet
import app.donation.ui.EvsaZaSummaryView
import app.ui.theme.DecoratedTextField as FilledContainer
import ui.theme2.TypographyStyles
import com.alvitec.android.evsaza.R

@Composable
internal fun ActivationDialog(
    state: ConfirmationSheet,
    onButtonConfirmClick: () -> Unit,
    onButtonCloseClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.padding(16.dp),
    ) {
        // The refs are assigned by their position in the destructuring, and each one is bound to
        // exactly one composable below. Adding or removing an element means changing this list as
        // well.
        val (
            title,
            closeButton,
            statusTitle,
            statusDetail,
            topupSection
        ) = createRefs()

        Text(
            text = stringResource(id = R.string.confirmation_activate_title),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                width = Dimension.fillToConstraints
            },
            style = TypographyStyles.titleLarge,
        )

        // The icon button is pinned only to the parent's top and end. The title has no end link,
        // so long title text is not constrained to stop before this 16dp button.
        IconButton(
            onClick = onButtonCloseClick,
            modifier = Modifier
                .size(16.dp)
                .constrainAs(closeButton) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }

        Text(
            text = stringResource(R.string.auto_donation_status_detail_title),
            modifier = Modifier.constrainAs(statusTitle) {
                start.linkTo(parent.start)
                // This is the first link in the vertical chain: title, then statusTitle, then
                // statusDetail, then topupSection. Removing a ref that another element links to
                // breaks the positions of everything below it.
                top.linkTo(title.bottom, margin = 16.dp)
            },
            style = TypographyStyles.bodyLarge,
        )

        // Only the summary from the sheet state is passed in. Its width comes from
        // fillToConstraints.
        EvsaZaSummaryView(
            modifier = Modifier.constrainAs(statusDetail) {
                top.linkTo(statusTitle.bottom, margin = 8.dp)
                width = Dimension.fillToConstraints
            },
            summary = state.summary,
        )

        FilledContainer(
            modifier = Modifier
                .constrainAs(topupSection) {
                    width = Dimension.fillToConstraints
                    top.linkTo(statusDetail.bottom, margin = 16.dp)
                }
                .semantics { testTag = "auto-donation-activate-now-button" },
            text = stringResource(R.string.auto_topup_section_btn),
            onClick = onButtonConfirmClick,
        )
    }
}
