package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Links the constrained item to [target] with a margin of 51, then applies the parent reference.
 */
class CenterConstraint(
  private val target: l1.f_2
) : Lambda<Unit>(1), (l1.e_2) -> Unit {

  override operator fun invoke(scope: l1.e_2) {
    // The anchor link with its 51f offset comes first; the parent reference follows.
    l1.G_2.a_2.a(scope.e, target.e, 51f, 4)
    l1.e_2.a(scope, scope.c)
  }
}
