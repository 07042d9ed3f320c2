/*
 * Acts as a button callback object. It ignores the PlatformButtonState it receives and sets the
 * wrapped MutableState to true.
 */
package app.evsaza.ui6

import androidx.compose.runtime.MutableState
import app.platform.PlatformButtonState

class SetTrueLambda(
    private val state: MutableState<Boolean>,
) : (PlatformButtonState) -> Unit {
    override fun invoke(p1: PlatformButtonState) {
        state.value = true
    }
}
