package app.insurance.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Holder for stateless lazy item content. */
internal object TermsLoadingSingletons {
  /**
   * This captures no state, so one shared instance can serve as item content on every composition.
   */
  val contentLambda: @Composable LazyItemScope.() -> Unit = { FormDivider() }
}
