/*
 * Lists every user or lifecycle event the Quran detail screen can send as one sealed type, so a
 * handler can match them all in an exhaustive when. Four actions carry data; the rest are
 * singleton objects.
 */
package com.alvitec.android.islamic.feature.quran.detail

sealed interface QuranDetailAction {
    data class ViewCreated(
        val intentParam: QuranDetailIntentParam
    ) : QuranDetailAction

    data object GoToLastReadClicked : QuranDetailAction
    data object RetryButtonClicked : QuranDetailAction
    data object GoToNextSurahClicked : QuranDetailAction
    /**
     * Carries the whole tapped row, so its surah, ayah number and bookmark flag travel with the
     * action.
     */
    data class AyahClicked(val ayahDisplay: QuranDisplayItem.AyahDisplay) : QuranDetailAction
    data object CancelLastReadAyahDialogClicked : QuranDetailAction
    data object ConfirmLastReadAyahDialogClicked : QuranDetailAction
    data object DismissAyahBottomSheet : QuranDetailAction
    data object AyahBookmarkedClicked : QuranDetailAction
    data object UpdateAyahBookmarkInfoDialog : QuranDetailAction
    data object LoadMore : QuranDetailAction
    data object RetryLoadMoreClicked : QuranDetailAction
    data class BackPressed(val firstVisibleAyahIndex: Int) : QuranDetailAction
    data class ContentScrolled(val isUp: Boolean) : QuranDetailAction
}
