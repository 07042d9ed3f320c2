/*
 * Builds the payment footer as a Material bottom sheet: its collapsed part shows an optional alert
 * message and a row with the total donation and the pay button, and expanding it reveals the
 * missing-recovered amount and nominal rows. TorteVexPaymentFooter reads everything from the view
 * model State and reports payment presses through sendIntent, both from the button and from the
 * snackbar action. Tapping the chevron flips a local open flag that rotates the icon, while a
 * callback expands or collapses the sheet through its suspending state calls. Labelled texts and
 * icons take their test tags and descriptions from the shared semantics objects.
 */
package app.donation.tortevex

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.donation.tortevex.model.DonationDetailSheetState
import app.visibility.VisibilityState
import app.ui.button.AppButton
import app.ui.button.ButtonColor
import app.ui.button.ButtonType
import app.ui.snackbar.SnackbarEffect
import ui.theme2.DonationSpacing
import app.ui.theme.ThemeColors
import ui.theme2.TypographyStyles
import app.ui.theme.disabledText
import app.ui.theme.scaffoldBackground
import app.ui.theme.shadowColor
import com.alvitec.android.donation.R
import com.alvitec.kbpl.R as KbplR
import com.alvitec.android.donation.tortevex.paymentstreak.main.MainEvent
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel
import kotlinx.coroutines.launch

/**
 * Collapsed peek height in dp when no alert message is shown; kept as a Float and turned into Dp
 * with .dp where the sheet is built.
 */
internal const val ContainerHeight = 97f

/**
 * Peek height in dp while an alert message is shown, 23 dp more than ContainerHeight, the room
 * taken by the message text, spacer and divider above the action row.
 */
internal const val ContainerHeightOpen = 120f

/**
 * Puts the fixed label at the start and the icon plus the given amount at the end; the weighted
 * spacer takes all leftover width, so both groups sit at opposite edges whatever the text lengths.
 */
@Composable
fun MissingRecoveredAmountRow(title: String) {
    Row {
        Text(
            modifier = Modifier
                .semantics(properties = AmountMissingRecoveredLabelSemantics),
            text = stringResource(id = R.string.payment_streak_recovery_total_missing_recovered),
            style = TypographyStyles.labelMedium
        )
        Spacer(modifier = Modifier.weight(1f))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With tint Color.Unspecified the drawable keeps its own colours, and because
            // contentDescription is null, the only description comes from the semantics object.
            Icon(
                modifier = Modifier
                    .size(14.dp)
                    .semantics(properties = AmountMissingRecoveredIconSemantics),
                painter = painterResource(id = R.drawable.ic_love_bandage),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.size(DonationSpacing.iconSpacing))
            Text(
                modifier = Modifier
                    .semantics(properties = AmountMissingRecoveredSemantics),
                text = title,
                style = TypographyStyles.labelMedium
            )
        }
    }
}

/**
 * Emits a small spacer and then the chevron; inside the title Row the spacer gaps it from the
 * title. The caller's modifier carries the click handling, and angle turns the drawable in
 * degrees.
 */
@Composable
fun ChevronIcon(
    modifier: Modifier,
    angle: Float
) {
    Spacer(modifier = Modifier.size(DonationSpacing.smallSpacing))
    Icon(
        modifier = modifier
            .size(14.dp)
            .rotate(angle)
            .semantics(properties = ChevronIconSemantics),
        painter = painterResource(id = KbplR.drawable.ic_chevron_down_filled),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * Same layout as MissingRecoveredAmountRow without the icon: fixed label at the start, the given
 * nominal text pushed to the end by the weighted spacer.
 */
@Composable
fun NominalRow(
    nominal: String,
) {
    Row {
        Text(
            modifier = Modifier
                .semantics(properties = NominalLabelSemantics),
            text = stringResource(id = R.string.payment_streak_recovery_nominal),
            style = TypographyStyles.labelMedium
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .semantics(properties = NominalSemantics),
            text = nominal,
            style = TypographyStyles.labelMedium
        )
    }
}

@Composable
fun ExpandableDonationDetail(
    title : String,
    donationDetailSheetState: DonationDetailSheetState,
    donationDetailContentDisplay: VisibilityState,
    onDonationDetailClick: () -> Unit
) {
    // The open flag is local to this composable and changes only on chevron clicks; it drives the
    // rotation, while the sheet position itself lives in the footer's bottom sheet state.
    val isOpen = remember { mutableStateOf(value = false) }
    val transition = updateTransition(
        targetState = isOpen.value,
        label = "transition"
    )

    val hiddenAngle = 180f
    val visibleAngle = 0f
    // The transition animates between the two angles whenever isOpen flips: closed shows the
    // drawable turned by 180 degrees, open shows it unrotated.
    val angle = transition.animateFloat(
        targetValueByState = {
                state ->
            when(state) {
                true -> visibleAngle
                else -> hiddenAngle
            }
        }
    )

    val enabled = donationDetailSheetState == DonationDetailSheetState.ENABLE
    val hidden = donationDetailContentDisplay == VisibilityState.Hidden

    Column {
        Text(
            modifier = Modifier
                .semantics(properties = TotalDonationLabelSemantics),
            text = stringResource(id = R.string.payment_streak_recovery_total_donation),
            style = TypographyStyles.overline
        )
        Spacer(modifier = Modifier.size(7.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            DonationDetailTitle(
                title = title,
                donationDetailSheetState = donationDetailSheetState,
                donationDetailContentDisplay = donationDetailContentDisplay,
            )
            // the chevron is only offered while the sheet is enabled and no message is shown
            if (enabled && hidden) {
                ChevronIcon(
                    modifier = Modifier.composed {
                        // composed gives the modifier a composition scope so the interaction
                        // source can be remembered across recompositions; a null indication
                        // removes the press ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Toggles the rotation target; the footer's callback then expands or
                            // collapses the sheet.
                            isOpen.value = !isOpen.value
                            onDonationDetailClick.invoke()
                        }
                    },
                    angle = angle.value
                )
            }
        }
    }
}

/**
 * Shows the total on one line, cut with an ellipsis when too long. The colour is the theme's
 * disabled text when the sheet state is DISABLE or a message is visible, otherwise the enabled
 * text: ENABLE with Hidden gives enabledText, ENABLE with Shown gives disabledText.
 */
@Composable
fun DonationDetailTitle(
    title: String,
    donationDetailSheetState: DonationDetailSheetState,
    donationDetailContentDisplay: VisibilityState
) {
    val disabled = donationDetailSheetState == DonationDetailSheetState.DISABLE

    val visible = donationDetailContentDisplay != VisibilityState.Hidden
    Text(
        modifier = Modifier
            .semantics(properties = TotalDonationSemantics),
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyStyles.titleLarge.copy(
            color = if (disabled || visible) MaterialTheme.colors.disabledText else ThemeColors.enabledText
        ),
    )
}

/**
 * Detail block with a heading, the missing-recovered amount row and the nominal row, framed by a
 * top and a bottom divider with equal row spacing between each; in the footer it follows the
 * action row inside the sheet content.
 */
@Composable
fun DonationDetailExpanded(
    title: String,
    subTitle: String,
) {
    Column {
        Divider(modifier = Modifier.semantics(properties = TopDividerSemantics))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DonationSpacing.contentPadding),
        ) {
            Text(
                modifier = Modifier
                    .semantics(properties = DonationDetailTitleSemantics),
                text = stringResource(id = R.string.payment_streak_recovery_donation_detail_title),
                style = TypographyStyles.titleMedium
            )
            Spacer(modifier = Modifier.size(DonationSpacing.rowSpacing))
            MissingRecoveredAmountRow(title = title)
            Spacer(modifier = Modifier.size(DonationSpacing.rowSpacing))
            NominalRow(nominal = subTitle)
            Spacer(modifier = Modifier.size(DonationSpacing.rowSpacing))
            Divider(modifier = Modifier.semantics(properties = BottomDividerSemantics))
        }
    }
}

/**
 * The detail block appears only when state.paymentDetail is non-null; in every case the weighted
 * spacer pushes the fixed 160 by 48 dp pay button to the row's end, with its button state taken
 * from state.payButtonState.
 */
@Composable
fun PaymentActionButtons(
    state: TorteVexPaymentMainViewModel.State,
    showShadow: Boolean,
    onDonationDetailClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .shadow(
                elevation = if (showShadow) 0.3.dp else 0.dp,
                ambientColor = MaterialTheme.colors.shadowColor
            )
            .fillMaxWidth()
            .padding(DonationSpacing.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        state.paymentDetail?.let { detail ->
            ExpandableDonationDetail(
                title = detail.totalDonation,
                donationDetailSheetState = state.donationDetailSheetState,
                donationDetailContentDisplay = state.donationDetailContentDisplay,
                onDonationDetailClick = { onDonationDetailClick() }
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        AppButton(
            modifier = Modifier
                .width(160.dp)
                .height(48.dp)
                .semantics(properties = PaymentButtonSemantics),
            type = ButtonType.Filled(ButtonColor.Primary),
            state = state.payButtonState,
            text = stringResource(id = R.string.streak_recovery_payment_button),
            onClick = onButtonClick
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TorteVexPaymentFooter(
    state: TorteVexPaymentMainViewModel.State,
    sendIntent: (MainEvent) -> Unit,
) {
    // The sheet starts collapsed, so at first only the part of its content within the peek height
    // is visible.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    )
    // Scope tied to this composable, used to run the suspending expand and collapse calls from
    // click handlers, which cannot suspend themselves.
    val coroutineScope = rememberCoroutineScope()
    // Snackbars go through this state's host, the one wired into the outer Scaffold, not through
    // the bottom sheet scaffold.
    val scaffoldState = rememberScaffoldState()
    val showShadow = remember { mutableStateOf(true) }
    val bottomSheetState = bottomSheetScaffoldState.bottomSheetState

    // showSnackbar suspends until the snackbar is dismissed, times out or has its action pressed,
    // so the result check runs only once it has ended.
    SnackbarEffect(state.snackBarState) { snackbar ->
        val result = scaffoldState.snackbarHostState.showSnackbar(
            message = snackbar.message,
            actionLabel = snackbar.actionLabel,
            duration = snackbar.duration
        )
        // the snackbar action repeats the payment
        if (result == SnackbarResult.ActionPerformed) {
            sendIntent(MainEvent.PaymentClickedRecovery)
        }
    }

    // The peek height follows the message state: 120 dp while a message is shown, 97 dp otherwise.
    val containerHeight = if (state.donationDetailContentDisplay is VisibilityState.Shown) {
        // The message block comes first in the sheet content, so while it is shown the taller peek
        // leaves room for it above the action row.
        ContainerHeightOpen
    } else {
        ContainerHeight
    }

    Surface(color = MaterialTheme.colors.surface) {
        // The outer Scaffold is fixed at 200 dp high and serves as the snackbar host; the bottom
        // sheet scaffold inside it has empty main content, so the sheet is all that is drawn.
        Scaffold(
            modifier = Modifier.height(200.dp),
            scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(hostState = it) },
            backgroundColor = MaterialTheme.colors.scaffoldBackground
        ) { _ ->
            BottomSheetScaffold(
                sheetContent = {
                    DonationDetail(detail = state.donationDetailContentDisplay)
                    PaymentActionButtons(
                        state = state,
                        showShadow = showShadow.value,
                        onDonationDetailClick = {
                            coroutineScope.launch {
                                // Any state other than collapsed, expanded included, leads to
                                // collapse, so repeated taps alternate between the two ends.
                                if (bottomSheetState.isCollapsed) {
                                    bottomSheetState.expand()
                                } else {
                                    bottomSheetState.collapse()
                                }
                            }
                        },
                        onButtonClick = {
                            sendIntent(MainEvent.PaymentClickedRecovery)
                        }
                    )
                    state.paymentDetail?.let { detail ->
                        DonationDetailExpanded(
                            title = detail.missingRecoveredAmount,
                            subTitle = detail.nominal
                        )
                    }
                },
                scaffoldState = bottomSheetScaffoldState,
                sheetPeekHeight = containerHeight.dp,
                content = {}
            )
        }
    }
}

/**
 * When the state is Shown, renders the message in the alert colour with a spacer and an
 * alert-coloured divider below it; Hidden renders nothing, which is the case the shorter peek
 * height is chosen for.
 */
@Composable
fun DonationDetail(
    detail: VisibilityState
) {
    when(detail) {
        is VisibilityState.Shown -> {
            // The is check smart-casts detail, so message is read from the Shown instance.
            Text(
                modifier = Modifier
                    .padding(horizontal = DonationSpacing.contentPadding),
                text = detail.message,
                style = TypographyStyles.overline.copy(color = ThemeColors.alert),
            )
            Spacer(modifier = Modifier.size(DonationSpacing.smallSpacing))
            Divider(color = ThemeColors.alert)
        }
        VisibilityState.Hidden -> {}
    }
}
