package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Links an anchor of the constrained item to an anchor of its parent.
 */
object ParentEdgeConstraint : Lambda<Unit>(1), (l1.e_2) -> Unit {
  override operator fun invoke(scope: l1.e_2) {
    // Same call as EndEdgeConstraint, but against scope.c.e, so no target is needed.
    l1.G_2.a_2.a(scope.g, scope.c.e, 0f, 6)
  }
}
