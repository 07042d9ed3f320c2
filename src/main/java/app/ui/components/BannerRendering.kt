/*
 * Holds the two banner click callbacks and a ButtonBannerState, read once from a mutable Builder;
 * toBuilder copies them back so a rendering can be changed and rebuilt, and the no-argument
 * constructor yields no-op callbacks and a default state.
 */
package app.ui.components

import kotlin.Unit

class BannerRendering(builder: Builder) {

  val onPrimaryClick: () -> Unit = builder.onPrimaryClick
  val onSecondaryClick: () -> Unit = builder.onSecondaryClick
  val state: ButtonBannerState = builder.state

  fun toBuilder(): Builder {
    val builder = Builder()
    builder.onPrimaryClick = onPrimaryClick
    builder.onSecondaryClick = onSecondaryClick
    builder.state = state
    return builder
  }

  class Builder {
    var onPrimaryClick: () -> Unit = NoOpAction
    var onSecondaryClick: () -> Unit = NoOpCallback
    var state: ButtonBannerState = ButtonBannerState()

    /**
     * Replaces state with the lambda's result; for example, { copy(isVisible = true) } changes
     * visibility and keeps every other field.
     */
    fun update(stateUpdate: ButtonBannerState.() -> ButtonBannerState) {
      state = state.stateUpdate()
    }

    internal object NoOpAction : () -> Unit {
      override operator fun invoke() {
        Unit
      }
    }

    internal object NoOpCallback : () -> Unit {
      override operator fun invoke() {
        Unit
      }
    }
  }

  constructor() : this(Builder())
}
