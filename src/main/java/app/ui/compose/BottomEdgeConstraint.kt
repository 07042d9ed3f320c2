package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Links an anchor of the constrained item to the matching anchor of [target].
 */
class BottomEdgeConstraint(
  private val target: l1.f_2
) : Lambda<Unit>(1), (l1.e_2) -> Unit {

  override operator fun invoke(scope: l1.e_2) {
    // Pairs scope.e with target.e at 0f, unlike EndEdgeConstraint's g-to-c pairing.
    l1.G_2.a_2.a(scope.e, target.e, 0f, 6)
  }
}
