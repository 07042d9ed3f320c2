/*
 * Three screen states; only Content carries a loaded ConfigDisplay to render.
 */
package app.config.state

import display.ConfigDisplay

sealed interface DisplayState {
    data object Loading : DisplayState
    data class Content(val configDisplay: ConfigDisplay) : DisplayState
    data object Error : DisplayState
}
