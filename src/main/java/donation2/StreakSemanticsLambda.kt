package donation2

import O0.A_2
import O0.w_2

object StreakSemanticsLambda : (A_2) -> Unit {
  /**
   * Passes the same description key to two separate calls on the semantics receiver.
   */
  override fun invoke(semantics: A_2) {
    w_2.e(semantics, "streak-entry-point-desc-primary")
    w_2.g(semantics, "streak-entry-point-desc-primary")
  }
}
