/*
 * Holds a fixed click handler and button state, built through a mutable Builder; toBuilder copies
 * both into a fresh Builder so they can be changed.
 */
package app.ui.button

class ButtonRendering(builder: Builder) {
    constructor() : this(Builder())

    val onClick: () -> Unit = builder.onClick
    val state: ButtonState = builder.state

    fun toBuilder(): Builder =
        Builder().also {
            it.onClick = onClick
            it.state = state
        }

    class Builder {

        var onClick: (() -> Unit) = DefaultOnClick
        var state: ButtonState = ButtonState()

        /**
         * Replaces state with the function's result, so callers derive changes from the current
         * value.
         */
        fun updateState(stateUpdate: (ButtonState) -> ButtonState) {
            state = stateUpdate(state)
        }

        // Click handler that does nothing, used until another one is set.
        object DefaultOnClick : (() -> Unit) {
            override fun invoke() {}
        }
    }
}
