package app.ui.compose

import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Lambda

/**
 * Links the constrained item to [target] with a margin of 51, then applies the parent reference.
 */
class CenterConstraint(
  private val target: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Lambda<Unit>(1), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {

  override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
    // The anchor link with its 51f offset comes first; the parent reference follows.
    scope.top.linkTo(target.bottom, 51.dp)
    scope.centerHorizontallyTo(scope.parent)
  }
}
