/*
 * Constraint lambda for Compose ConstraintLayout: when applied to a ConstrainScope, it links the
 * scope's e anchor to ref's e with a 6 dp margin.
 */
package payment.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ConstraintBlock(val ref: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.e.linkTo(ref.e, 6.dp)
    }
}
