/*
 * Discards the incoming state and builds a new TextFieldState whose value is the builder's
 * starting value passed through InboundFailedStateLambda with key and source.
 */
package app.state2

import app.state2.ButtonColors
import uistate.TextFieldState

class StateUpdateFunction(val key: String, val source: ButtonColors) :
    Function1<TextFieldState, TextFieldState> {
    override fun invoke(it: TextFieldState): TextFieldState = TextFieldState(TextFieldState.Builder().apply {
        value = InboundFailedStateLambda(key, source).invoke(value)
    })
}
