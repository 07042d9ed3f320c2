/*
 * Constraint block for ConstraintLayout: the composable's start sits after the anchor's end with
 * item spacing, and its width stretches to fit its constraints.
 */
package app.ui.compose2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing

private class AnchorConstraintBlock(private val anchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            // The width only stretches once both horizontal sides are linked, so a caller still
            // has to link the end.
            start.linkTo(anchor.end, margin = DonationSpacing.itemSpacing)
        }
    }
}
