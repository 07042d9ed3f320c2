package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Links an anchor of the constrained item to an anchor of [target].
 */
class EndEdgeConstraint(
  private val target: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Lambda<Unit>(1), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {

  override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
    // Links scope.g to target.c with 0f, unlike BottomEdgeConstraint's e-to-e pairing.
    scope.bottom.linkTo(target.top)
  }
}
