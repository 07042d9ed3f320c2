package app.state

import app.display.SurahCardDisplay

/**
 * State of the surah list: loading, the surahs to show, or an error.
 */

sealed interface SurahState {
    data object Loading : SurahState

    data class Content(val surahList: List<SurahCardDisplay>): SurahState

    /**
     * Error holds no cause, so every failure looks the same here.
     */
    data object Error : SurahState
}
