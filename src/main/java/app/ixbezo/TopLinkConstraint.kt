/*
 * Places an element just after an anchor's end edge, separated by the item spacing, and centres it
 * vertically on the anchor.
 */
package app.ixbezo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import ui.theme2.DonationSpacing

internal class TopLinkConstraint(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor.end, margin = DonationSpacing.itemSpacing)
        scope.centerVerticallyTo(anchor)
    }
}
