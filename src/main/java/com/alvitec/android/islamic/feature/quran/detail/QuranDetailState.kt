package com.alvitec.android.islamic.feature.quran.detail

import app.quran.QuranBookmarkAyah
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The Quran detail screen: the surah's display items and whether they are loading, shown or
 * failed, the surah title, the scroll target and the ayah bookmark sheet.
 */
data class QuranDetailState(
    val displayItems: ImmutableList<QuranDisplayItem> = persistentListOf(),
    val displayState: DisplayState = DisplayState.LOADING,
    val title: String = "",
    val subtitle: String? = null,
    val content: ContentState = ContentState(),
    val scrollIndex: Int = -1,
    val isLoading: Boolean = false,
    val isTextVisible: Boolean = false,
    val text: String = "",
    val isTranslationVisible: Boolean = true,
    val isAyahOptionsShown: Boolean = false,
    val bottomSheetTitle: String = "",
    val bookmarkAyah: QuranBookmarkAyah? = null,
    val isBookmarkProcessing: Boolean = false,
    val canShowBookmarkInfo: Boolean = false,
) {
    enum class DisplayState { LOADING, CONTENT, ERROR }

    /** The index of the display item to scroll to. */
    data class ContentState(val index: Int = 0)
}
