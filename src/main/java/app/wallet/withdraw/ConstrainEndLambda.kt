/*
 * Pins an element to the parent's top and stretches its horizontal span from the referenced
 * element's start edge to the parent's end edge.
 */
package app.wallet.withdraw

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class ConstrainEndLambda(
	private val constraintRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  public override operator fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(this.constraintRef.start)
    scope.end.linkTo(scope.parent.end)
    scope.top.linkTo(scope.parent.top)
  }
}
