/*
 * Shows a success sheet as one vertical column in a ConstraintLayout: a decorative image, a title,
 * a description, an optional card, then buttons picked by the subtype of the state. Each element
 * links its top to the bottom of the one above. The description and the card also link their
 * bottoms to the next element, so they sit between their neighbours. The sheet keeps no state of
 * its own, and each callback goes straight to one click handler. Only the ActiveTopUp and
 * NeedTopUp subtypes add buttons.
 */
package app.evsaza.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import app.evsaza.ui2.ElmeLinSection as ElmeLinCard
import button.AppButton
import app.ui.theme.ButtonVariant
import com.alvitec.android.evsaza.R
import app.dalmerio.ElmeLinState as SuccessSheetState
import app.ui.compose.buildSpannedText as htmlToAnnotatedString
import theme.Dimens as AppSpacing
import theme.AppTypography
import theme.textPrimary

@Composable
fun SuccessSheet(
    state: SuccessSheetState,
    onDoneButtonClicked: () -> Unit,
    onTopUpButtonClicked: () -> Unit,
    onSeeMyEvsaZaClicked: () -> Unit,
    onElmeLinClicked: () -> Unit,
) {
    // The padding goes on the layout itself, so every link to parent measures from inside the
    // 16.dp inset.
    ConstraintLayout(Modifier.padding(16.dp)) {
        // Every reference is created up front, but secondaryButtonRef is bound only in the
        // ActiveTopUp branch.
        val (imageRef, titleRef, descriptionRef, elmeLinRef, primaryButtonRef, secondaryButtonRef) = createRefs()
        // A null contentDescription leaves the image out of accessibility announcements, since the
        // title and description carry the message.
        Image(
            painter = painterResource(R.drawable.ilcon_empty_state_success),
            contentDescription = null,
            modifier = Modifier
                .width(200.dp)
                .height(130.dp)
                .constrainAs(imageRef) {
                    // This margin adds to the layout padding, so the image starts 25 + 16 = 41.dp
                    // below the sheet's outer edge.
                    top.linkTo(parent.top, margin = 25.dp)
                    centerHorizontallyTo(parent)
                },
        )
        Text(
            text = state.title,
            modifier = Modifier.constrainAs(titleRef) {
                // A full-width title with centred alignment keeps the text centred whatever its
                // length, instead of letting the box shrink to the text.
                width = Dimension.matchParent
                top.linkTo(imageRef.bottom, margin = 16.dp)
            },
            style = AppTypography.heading.copy(
                color = MaterialTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
        // The description goes through htmlToAnnotatedString first, so state.description is shown
        // as an annotated string, not as raw text.
        Text(
            text = htmlToAnnotatedString(state.description),
            modifier = Modifier
                .constrainAs(descriptionRef) {
                    width = Dimension.matchParent
                    top.linkTo(titleRef.bottom, margin = AppSpacing.medium)
                    // The padding comes after constrainAs, so it counts in the measured size and
                    // leaves an AppSpacing.medium gap below the text even when the card is gone.
                    bottom.linkTo(elmeLinRef.top)
                }.padding(bottom = AppSpacing.medium),
            style = AppTypography.body.copy(
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
        // Auto top-up card stays in the layout chain but is gone when not applicable
        ElmeLinCard(
            Modifier.constrainAs(elmeLinRef) {
                width = Dimension.matchParent
                // With a top and a bottom link, the card sits between the description and the
                // primary button.
                top.linkTo(descriptionRef.bottom)
                bottom.linkTo(primaryButtonRef.top)
                // Gone collapses the card to zero size but keeps its constraints, so the
                // description and buttons that link to elmeLinRef still resolve.
                visibility = if (state.isElmeLinVisible) Visibility.Visible else Visibility.Gone
            },
            onElmeLinClicked,
        )
        // Only ActiveTopUp and NeedTopUp add buttons. Any other state shows the image, text and
        // card alone.
        when (state) {
            is SuccessSheetState.ActiveTopUp -> {
                // The testTag set in semantics on each button lets UI tests find that button by a
                // fixed string.
                AppButton(
                    modifier = Modifier
                        .constrainAs(primaryButtonRef) {
                            width = Dimension.matchParent
                            // Done is the primary button, placed an AppSpacing.medium gap below
                            // the card, or below the point where the gone card collapses.
                            top.linkTo(elmeLinRef.bottom, margin = AppSpacing.medium)
                        }.semantics { testTag = "done-button" },
                    text = stringResource(R.string.success_sheet_button_done),
                    onClick = onDoneButtonClicked,
                )
                // The second button stacks under Done with the same gap and uses the Secondary
                // variant to set it apart.
                AppButton(
                    modifier = Modifier
                        .constrainAs(secondaryButtonRef) {
                            width = Dimension.matchParent
                            top.linkTo(primaryButtonRef.bottom, margin = AppSpacing.medium)
                        }.semantics { testTag = "see-your-auto-donation-button" },
                    variant = ButtonVariant.Secondary(),
                    text = stringResource(R.string.success_sheet_button_see_my_evsaza),
                    onClick = onSeeMyEvsaZaClicked,
                )
            }
            is SuccessSheetState.NeedTopUp -> {
                // NeedTopUp shows one top-up button, so secondaryButtonRef is never given a
                // composable in this branch.
                AppButton(
                    modifier = Modifier
                        .constrainAs(primaryButtonRef) {
                            width = Dimension.matchParent
                            // The button sits below the card. When the card is gone, this margin
                            // is measured from the point it collapses to.
                            top.linkTo(elmeLinRef.bottom, margin = AppSpacing.medium)
                        }.semantics { testTag = "topup-kado-button" },
                    text = stringResource(R.string.success_sheet_button_top_up),
                    onClick = onTopUpButtonClicked,
                )
            }
            else -> {}
        }
    }
}
