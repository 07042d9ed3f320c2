/*
 * Has the shape of a ConstrainScope -> Unit function, so it can be passed where ConstraintLayout
 * expects a constraint lambda. Each call applies four settings drawn from the header and footer
 * references, one of them with DonationSpacing.tiny.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import ui.theme2.DonationSpacing

internal class HeaderFooterConstraints(
    private val headerRef: ConstrainedLayoutReference,
    private val footerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.d.a(headerRef.b)
        scope.e.a(headerRef.e, DonationSpacing.tiny)
        scope.f.a(footerRef.b)
        scope.e(l1.D_2(l1.A_2.a))
    }
}
