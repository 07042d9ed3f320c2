package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Links an anchor of the constrained item to an anchor of its parent.
 */
object ParentEdgeConstraint : Lambda<Unit>(1), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
  override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
    // Same call as EndEdgeConstraint, but against scope.c.e, so no target is needed.
    scope.bottom.linkTo(scope.parent.bottom)
  }
}
