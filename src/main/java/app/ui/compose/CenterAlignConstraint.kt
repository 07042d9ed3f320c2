package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Links the constrained item to [target] with a margin of 51, then applies the parent reference.
 */
class CenterAlignConstraint(
  private val target: l1.f_2
) : Lambda<Unit>(1), (l1.e_2) -> Unit {

  override operator fun invoke(scope: l1.e_2) {
    // Same calls as CenterConstraint; changing one does not change the other.
    l1.G_2.a_2.a(scope.e, target.e, 51f, 4)
    l1.e_2.a(scope, scope.c)
  }
}
