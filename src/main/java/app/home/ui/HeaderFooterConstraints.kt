package app.home.ui

import l1.e_2
import l1.f_2
import ui.theme2.DonationSpacing

internal class HeaderFooterConstraints(
    private val headerRef: f_2,
    private val footerRef: f_2
) : (e_2) -> Unit {
    /**
     * Implements (e_2) -> Unit so that an instance can be passed where a lambda of that type is
     * expected.
     */
    override fun invoke(scope: e_2) {
        scope.d.a(headerRef.b)
        scope.e.a(headerRef.e, DonationSpacing.tiny)
        scope.f.a(footerRef.b)
        scope.e(l1.D_2(l1.A_2.a))
    }
}
