package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Links the constrained item to [target] with a margin of 51, then applies the parent reference.
 */
class CenterConstraint(
  private val target: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Lambda<Unit>(1), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {

  override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
    // The anchor link with its 51f offset comes first; the parent reference follows.
    l1.G_2.a_2.a(scope.e, target.e, 51f, 4)
    androidx.constraintlayout.compose.ConstrainScope.a(scope, scope.c)
  }
}
