/*
 * Describes a titled DisplayItem whose state is loading, error, or one of two content forms built
 * on a ZakatSetting.
 */
package app.doa

import app.common.ZakatSetting

data class ZakatItemViewModel(
    override val id: String,
    val title: String,
    val subtitle: String,
    val displayState: DisplayState,
) : DisplayItem {
    sealed class DisplayState {
        data object Loading : DisplayState()
        data object Error : DisplayState()

        /**
         * The set-preference form also carries a month name.
         */
        data class ContentSetPreference(
            val zakatSetting: ZakatSetting,
            val monthName: String,
        ) : DisplayState()

        data class ContentUnsetPreference(
            val zakatSetting: ZakatSetting,
        ) : DisplayState()
    }
}
