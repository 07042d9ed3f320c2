package app.wallet.withdraw

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * This object holds no state, so one shared instance serves every amount field.
 */
internal object ConstrainFillLambda : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  public override operator fun invoke(scope: ConstrainScope) {
    scope.e.linkTo(scope.parent.c)
    scope.d.linkTo(scope.parent.b)
  }
}
