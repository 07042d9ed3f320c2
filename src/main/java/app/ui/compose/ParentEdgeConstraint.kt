package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Links an anchor of the constrained item to an anchor of its parent.
 */
object ParentEdgeConstraint : Lambda<Unit>(1), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
  override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
    // Same call as EndEdgeConstraint, but against scope.c.e, so no target is needed.
    l1.G_2.a_2.a(scope.g, scope.c.e, 0f, 6)
  }
}
