package app.home.ui

import l1.e_2
import l1.f_2
import ui.theme2.DonationSpacing

internal class ParentConstraint(private val parentRef: f_2) : (e_2) -> Unit {
    /**
     * Two scope offsets use DonationSpacing.small, and the parentRef offset uses
     * DonationSpacing.tiny.
     */
    override fun invoke(scope: e_2) {
        scope.d.a(scope.c.b, DonationSpacing.small)
        scope.f.a(scope.c.d, DonationSpacing.small)
        scope.e.a(parentRef.e, DonationSpacing.tiny)
        scope.e(l1.D_2(l1.A_2.a))
    }
}
