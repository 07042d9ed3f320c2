/*
 * Ignores its input and always returns a TextFieldState built from a fresh default Builder.
 */
package app.state2

import uistate.TextFieldState

class DefaultStateFunction : Function1<TextFieldState, TextFieldState> {
    override fun invoke(it: TextFieldState): TextFieldState = TextFieldState(TextFieldState.Builder())

    companion object {
        // One shared instance.
        val instance = DefaultStateFunction()
    }
}
