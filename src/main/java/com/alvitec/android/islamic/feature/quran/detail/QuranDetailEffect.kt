/*
 * A sealed set of one-shot outcomes for the screen: restart with new intent parameters, finish
 * with or without an OK result, set the status bar mode, or show a toast.
 */
package com.alvitec.android.islamic.feature.quran.detail

sealed interface QuranDetailEffect {
    data class Restart(
        val intentParam: QuranDetailIntentParam
    ) : QuranDetailEffect

    data object FinishPage : QuranDetailEffect

    data object FinishPageWithOKResult : QuranDetailEffect

    data class SetStatusBarMode(val useLightStatusBar: Boolean) : QuranDetailEffect
    data class ShowToast(val message: String) : QuranDetailEffect
}
