/*
 * Lays out the Quran detail screen from QuranDetailState and three Compose states owned by the
 * caller. Taps become QuranDetailAction through sendIntent, with two exceptions. The toolbar back
 * only sets isBackPressed for the caller to act on, and the back-to-first-ayah bar scrolls
 * listState itself in scope. The ayah bottom sheet and the last-read dialog are driven by
 * isAyahOptionsShown and isTextVisible alone.
 */
package com.alvitec.android.islamic.feature.quran.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.ui.compose.ConditionalDialog
import app.ui.compose.Toolbar
import app.wallet.compose.KbplBottomSheetLayout
import app.wallet.compose.UiState
import com.alvitec.android.islamic.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import quran.detail.ui.AyahSkeleton
import quran.detail.ui.BackToFirstAyahContent
import quran.detail.ui.BookmarkButton
import quran.detail.ui.BookmarkInfoDialog
import quran.detail.ui.ParentContainerSemantics
import quran.detail.ui.QuranDetailListContent
import quran.detail.ui.showRetryError

/**
 * The Quran detail page under its ayah bottom sheet: the toolbar (its back raises
 * [isBackPressed]), the ayahs, skeleton or error by the display state, the bookmark info dialog
 * (while [isBottomNavVisible] and the state allows it), the back-to-first-ayah bar (while
 * [translationEnabled]) and the last-read confirmation dialog.
 */
@Composable
fun QuranDetailContent(
    state: QuranDetailState,
    listState: LazyListState,
    scope: CoroutineScope,
    isBackPressed: MutableState<Boolean>,
    isBottomNavVisible: MutableState<Boolean>,
    toolbarState: CollapsingToolbarScaffoldState,
    sendIntent: (QuranDetailAction) -> Unit,
    translationEnabled: State<Boolean>,
) {
    // The sheet shows bottomSheetTitle while isAyahOptionsShown and is hidden otherwise. isFirst
    // is true for every sheet built here.
    val sheetState = if (state.isAyahOptionsShown) UiState.SheetItem.Dismissible.Titled(text = state.bottomSheetTitle, isFirst = true) else UiState.Hidden
    KbplBottomSheetLayout(
        state = sheetState,
        sheetContent = { BookmarkButton(state.isBookmarkProcessing) { sendIntent(QuranDetailAction.AyahBookmarkedClicked) } },
        onBottomSheetCloseAction = { sendIntent(QuranDetailAction.DismissAyahBottomSheet) },
    ) {
        Box(modifier = Modifier.fillMaxSize().semantics(properties = ParentContainerSemantics)) {
            CollapsingToolbarScaffold(
                state = toolbarState,
                modifier = Modifier.fillMaxSize(),
                toolbar = { Toolbar(title = state.title, onLeftClick = { isBackPressed.value = true }) },
            ) {
                Surface(modifier = Modifier.fillMaxSize()) {
                    when (state.displayState) {
                        // The list content is remembered on state and sendIntent, so it is rebuilt
                        // only when one of them changes, for example on new display items or a new
                        // bookmark flag.
                        QuranDetailState.DisplayState.CONTENT -> LazyColumn(
                            state = listState,
                            content = remember(state, sendIntent) { QuranDetailListContent(state, sendIntent) },
                        )
                        QuranDetailState.DisplayState.LOADING -> AyahSkeleton()
                        // Retry sends RetryButtonClicked, and the view model is left to reload and
                        // move the display state on.
                        QuranDetailState.DisplayState.ERROR -> showRetryError { sendIntent(QuranDetailAction.RetryButtonClicked) }
                    }
                }
            }
            // Both conditions must hold. The dialog gets the MutableState itself rather than its
            // value.
            if (isBottomNavVisible.value && state.canShowBookmarkInfo) {
                BookmarkInfoDialog(isBottomNavVisible) { sendIntent(QuranDetailAction.UpdateAyahBookmarkInfoDialog) }
            }
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                // Shown while translation is on. Its action jumps to item 0 without animation and
                // is launched in the caller's scope because scrollToItem suspends.
                AnimatedVisibility(
                    visible = translationEnabled.value,
                    content = BackToFirstAyahContent(Modifier) { scope.launch { listState.scrollToItem(0) } },
                )
            }
        }
    }
    // The first button saves the ayah as last read; the second leaves without saving.
    ConditionalDialog(
        showDialog = state.isTextVisible,
        dialogTitle = stringResource(R.string.quran_bookmark_update_last_read_ayah_confirmation_title),
        dialogText = stringResource(R.string.quran_bookmark_update_last_read_ayah_confirmation, state.text),
        cancelButtonText = stringResource(R.string.quran_bookmark_ayah_confirmation_save),
        confirmButtonText = stringResource(R.string.quran_bookmark_ayah_confirmation_cancel),
        onCancelButtonClicked = { sendIntent(QuranDetailAction.ConfirmLastReadAyahDialogClicked) },
        onConfirmation = { sendIntent(QuranDetailAction.CancelLastReadAyahDialogClicked) },
        onDismiss = { },
    )
}
