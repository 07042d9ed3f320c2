/*
 * Wraps the Material modal bottom sheet so that a UiState decides whether the sheet shows, which
 * top row it has and whether the user can dismiss it. KbplBottomSheetLayout keeps a visible flag
 * that the sheet's confirmValueChange reads. One LaunchedEffect keyed on state sets that flag and
 * then shows or hides the sheet. A second LaunchedEffect, keyed on the sheet's current value,
 * hands off to ModalValueEffect to report a close the user made. ModalBottomSheet turns off sheet
 * gestures for Dismissible states, and SheetContentLambda puts a title row or drag handle above
 * the caller's content. Back presses and the close button both go through ItemClickAction with the
 * same close callback.
 */
package app.wallet.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.material.Divider
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.dividerColor
import ui.theme2.handleColor

/**
 * Lays out a title and a close button in one padded row. When isFirst is true the button goes at
 * the start and the title after it; otherwise the title comes first and the button sits at the
 * end.
 */
@Composable
fun RenderSheetItem(item: UiState.SheetItem.Dismissible.Titled, onClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(16.dp)
    ) {
        val (titleRef, closeRef) = createRefs()

        Text(
            text = item.text,
            modifier = Modifier.constrainAs(titleRef) {
                // The close icon sits either before or after the title
                if (item.isFirst) {
                    start.linkTo(closeRef.end, DonationSpacing.regular)
                    end.linkTo(parent.end)
                } else {
                    start.linkTo(parent.start)
                    end.linkTo(closeRef.start, DonationSpacing.regular)
                }
                // fillToConstraints makes the title take only the space between its two links, so
                // a long title wraps to two lines and then ellipsizes instead of running under the
                // icon.
                width = Dimension.fillToConstraints
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TypographyStyles.headlineLarge
        )

        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(16.dp)
                .constrainAs(closeRef) {
                    // Keeps the 16dp button centred on the row whether the title takes one line or
                    // two.
                    centerVerticallyTo(parent)
                    if (item.isFirst) {
                        start.linkTo(parent.start)
                    } else {
                        end.linkTo(parent.end)
                    }
                },
            content = { CloseIcon() }
        )
    }
}

/**
 * Sheet gestures are off for Dismissible states, so dragging can't move the sheet; only the close
 * button or back press can close it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    kbplSheetState: UiState,
    onBottomSheetCloseAction: () -> Unit,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 8.dp
    )
    // The returned value is just the Unit of the layout call.
    return ModalBottomSheetLayout(
        content = content,
        sheetState = modalBottomSheetState,
        sheetContent = {
            SheetContentLambda(
                kbplSheetState = kbplSheetState,
                onBottomSheetCloseAction = onBottomSheetCloseAction,
                sheetContent = sheetContent
            )
        },
        sheetGesturesEnabled = when (kbplSheetState) {
            is UiState.SheetItem.Dismissible -> false
            // This `when` must cover every UiState case, so any new case needs an explicit
            // gesture rule here.
            UiState.SheetItem.Handle,
            UiState.Hidden -> true
        },
        sheetShape = shape,
        sheetBackgroundColor = MaterialTheme.colors.surface
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KbplBottomSheetLayout(
    state: UiState,
    sheetContent: @Composable () -> Unit,
    onBottomSheetCloseAction: () -> Unit,
    content: @Composable () -> Unit
) {
    // Starts true and survives recompositions. The state effect below updates it before each show
    // or hide.
    val visible: MutableState<Boolean> = remember { mutableStateOf(true) }
    // Remembered so every recomposition passes the same lambda. It ignores the proposed value and
    // answers only from visible, so while visible is false every requested change is refused.
    val confirmValueChange = remember { { _: ModalBottomSheetValue -> visible.value } }

    // While state is Hidden, back presses are not intercepted here.
    BackHandler(enabled = state != UiState.Hidden) {
        // A back press does the same as tapping the close button.
        ItemClickAction(state, onBottomSheetCloseAction).invoke()
    }

    // Starts Hidden. skipHalfExpanded makes a show go straight to fully expanded.
    val modalState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = confirmValueChange,
            skipHalfExpanded = true
        )

    // Restarts on each new state, and a state change cancels a run that is still animating.
    LaunchedEffect(state) {
        when (state) {
            UiState.Hidden -> {
                // Reset before hiding so confirmValueChange no longer refuses changes during the
                // hide.
                visible.value = true
                modalState.hide()
            }
            is UiState.SheetItem -> {
                // Both kinds show the sheet. Only a Dismissible one clears visible, so gestures can't close it.
                visible.value = when (state) {
                    is UiState.SheetItem.Dismissible -> false
                    UiState.SheetItem.Handle -> true
                }
                modalState.show()
            }
        }
    }
    // Runs each time the sheet settles on a new value. For example, with state Handle the user
    // swipes down, currentValue becomes Hidden, and the close callback runs.
    LaunchedEffect(modalState.currentValue) {
        ModalValueEffect(modalState,state,onBottomSheetCloseAction)
    }

    ModalBottomSheet(
        modalBottomSheetState = modalState,
        kbplSheetState = state,
        onBottomSheetCloseAction = onBottomSheetCloseAction,
        sheetContent = sheetContent,
        content = content
    )
}

/**
 * Renders the top row of a shown sheet: a title row, or a drag handle.
 */
@Composable
fun ColumnScope.DispatchSheetItem(item: UiState.SheetItem, onClick: () -> Unit) {
            // Any SheetItem other than Titled and Handle falls through to the else branch and gets
            // no top row.
            when (item) {
                is UiState.SheetItem.Dismissible.Titled -> {
                    RenderSheetItem(item = item, onClick = onClick)

                    // A full-width 1dp line under the title row, shown only when showDivider is
                    // set.
                    if (item.showDivider) {
                        Divider(
                            modifier = Modifier.fillMaxWidth(1f),
                            color = MaterialTheme.colors.dividerColor(),
                            thickness = 1.dp
                        )
                    }
                }

                is UiState.SheetItem.Handle -> {
                    // An 8dp gap above a 48x4dp handle bar, centred horizontally.
                    // RoundedCornerShape(20) rounds each corner by 20 percent.
                    Spacer(modifier = Modifier.height(8.dp))
                    // Drag handle
                    Spacer(
                        modifier = Modifier
                            .width(48.dp)
                            .height(4.dp)
                            .background(MaterialTheme.colors.handleColor(), RoundedCornerShape(20))
                            .align(Alignment.CenterHorizontally)
                    )
                }

                else -> { /*no-op*/
                }
            }
}

/** The close button's icon. */
@Composable
internal fun CloseIcon() {
    // "icon_close" is passed as the icon's content description.
    androidx.compose.material.Icon(Icons.Filled.Close, "icon_close")
}

/** The sheet: the top row for a shown state, then the caller's content. */
@Composable
internal fun SheetContentLambda(
    kbplSheetState: UiState,
    onBottomSheetCloseAction: () -> Unit,
    sheetContent: @Composable () -> Unit
) {
    androidx.compose.foundation.layout.Column {
        // A Hidden state gets no top row, only the caller's content.
        if (kbplSheetState is UiState.SheetItem) {
            DispatchSheetItem(kbplSheetState) { ItemClickAction(kbplSheetState, onBottomSheetCloseAction).invoke() }
        }
        sheetContent()
    }
}
