package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.w_2

object StreakSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
  /**
   * Passes the same description key to two separate calls on the semantics receiver.
   */
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    w_2.e(semantics, "streak-entry-point-desc-primary")
    w_2.g(semantics, "streak-entry-point-desc-primary")
  }
}
