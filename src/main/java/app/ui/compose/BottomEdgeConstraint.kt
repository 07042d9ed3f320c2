package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Links an anchor of the constrained item to the matching anchor of [target].
 */
class BottomEdgeConstraint(
  private val target: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Lambda<Unit>(1), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {

  override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
    // Pairs scope.e with target.e at 0f, unlike EndEdgeConstraint's g-to-c pairing.
    scope.top.linkTo(target.bottom)
  }
}
