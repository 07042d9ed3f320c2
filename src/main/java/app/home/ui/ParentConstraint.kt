/*
 * Has the same ConstrainScope -> Unit shape as a constraint lambda. Two settings read from the
 * scope itself with DonationSpacing.small, and one reads from parentRef with DonationSpacing.tiny.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import ui.theme2.DonationSpacing

internal class ParentConstraint(private val parentRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.d.a(scope.c.b, DonationSpacing.small)
        scope.f.a(scope.c.d, DonationSpacing.small)
        scope.e.a(parentRef.e, DonationSpacing.tiny)
        scope.e(l1.D_2(l1.A_2.a))
    }
}
