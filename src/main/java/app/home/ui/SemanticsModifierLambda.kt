/*
 * Attaches the given Measurer as the semantics design info provider. Both branches set the same
 * value, so type does not change the result.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SemanticsModifierLambda(
  private val measurer: Measurer,
  private val type: Int,
) : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(semantics: SemanticsPropertyReceiver) {
    when(type) {
      0 -> {
        semantics.designInfoProvider = measurer
      }
      else -> {
        semantics.designInfoProvider = measurer
      }
    }
  }

}
