/*
 * Positions the activate button in a constraint layout, pinning its start and end to the parent so
 * it stretches across the full width, with its bottom a small spacing above the parent's bottom.
 */
package banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing
import kotlin.jvm.internal.Lambda

class ActivateButtonConstraints(arity: Int) : Lambda<Unit>(arity), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        scope.bottom.linkTo(parent.bottom, DonationSpacing.small)
        scope.width = Dimension.fillToConstraints
    }

    companion object {
        @JvmField
        val INSTANCE = ActivateButtonConstraints(1)
    }
}
