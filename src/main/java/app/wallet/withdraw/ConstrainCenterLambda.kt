/*
 * Hangs an element from the referenced element's bottom and spans it between the parent's start
 * and end, which centers it horizontally in the space beneath.
 */
package app.wallet.withdraw

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class ConstrainCenterLambda(
	private val constraintRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  public override operator fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(this.constraintRef.bottom)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
  }
}
