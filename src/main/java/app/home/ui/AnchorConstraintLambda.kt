/*
 * Supplies a reusable constraint block for a ConstraintLayout child: it pins the child's start to
 * the parent with regular spacing and stretches it vertically between the bottom of startAnchor
 * and the top of endAnchor.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing

class AnchorConstraintLambda(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = DonationSpacing.regular
        )
        constrainAs.top.linkTo(
            anchor = this.startAnchor.bottom,
            margin = DonationSpacing.small
        )
        constrainAs.bottom.linkTo(
            anchor = this.endAnchor.top,
            margin = DonationSpacing.small
        )
        // fillToConstraints makes the height span the gap between the two anchors minus both small
        // margins, so the child follows that gap.
        constrainAs.height = Dimension.fillToConstraints
    }
}
