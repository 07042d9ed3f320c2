/*
 * One shared instance pins an element to the parent's top-start corner and leaves its end and
 * bottom free.
 */
package app.wallet.withdraw

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object ConstrainFillLambda : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  public override operator fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.start.linkTo(scope.parent.start)
  }
}
