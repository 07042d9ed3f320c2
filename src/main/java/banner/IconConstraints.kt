/*
 * Anchors the icon to the parent's start, top and end with medium margins, and with both
 * horizontal sides linked, ConstraintLayout centers it horizontally between them.
 */
package banner

import androidx.constraintlayout.compose.ConstrainScope
import ui.theme2.DonationSpacing
import kotlin.jvm.internal.Lambda

class IconConstraints(arity: Int) : Lambda<Unit>(arity), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start, DonationSpacing.medium)
        scope.top.linkTo(parent.top, DonationSpacing.medium)
        scope.end.linkTo(parent.end, DonationSpacing.medium)
    }

    companion object {
        @JvmField
        val INSTANCE = IconConstraints(1)
    }
}
