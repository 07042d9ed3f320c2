/*
 * Acts as a constraint block that links the scope's horizontal side to the supplied reference's
 * horizontal anchor and its vertical side to the parent's top anchor.
 */
package app.home.ui

import app.constraintlayout.ConstrainedRef
import app.constraintlayout.ConstraintAnchorHelper
import app.constraintlayout.ConstraintDimensionHelper
import app.constraintlayout.ConstraintScope
import ui.theme2.DonationSpacing

class ConstrainCenterLambda(private val constraintRefs: ConstrainedRef) : (ConstraintScope.() -> Unit) {
    override fun invoke(constraintScope: ConstraintScope) {
        // The horizontal link is given a literal 2f, not a spacing token.
        ConstraintAnchorHelper.HorizontalLink.link(
            constraintScope.horizontal,
            constraintRefs.horizontalAnchor,
            2f,
            4
        )
        ConstraintDimensionHelper.VerticalLink.link(
            constraintScope.vertical,
            constraintScope.parent.topAnchor,
            DonationSpacing.spacingMedium,
            4
        )
    }
}
