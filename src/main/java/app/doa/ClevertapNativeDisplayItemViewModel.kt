/*
 * Wraps a Clevertap native display as a list item that is hidden, loading or showing its content.
 */
package app.doa

import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay

data class ClevertapNativeDisplayItemViewModel(
    override val id: String,
    val displayState: ClevertapDisplayState
) : DisplayItem {
    sealed class ClevertapDisplayState {
        /**
         * There is no Error case here. Hide is the only alternative to Loading and Content.
         */
        data object Hide : ClevertapDisplayState()
        data object Loading : ClevertapDisplayState()
        data class Content(val clevertapNativeDisplay: ClevertapNativeDisplay) :
            ClevertapDisplayState()
    }
}
