/*
 * Acts as a constraint block: invoked on a ConstraintScope, it links the scope's horizontal side
 * to the parent's horizontal anchor and its vertical side to the bottom anchor of the supplied
 * reference.
 */
package app.home.ui

import app.constraintlayout.ConstrainedRef
import app.constraintlayout.ConstraintAnchorHelper
import app.constraintlayout.ConstraintDimensionHelper
import app.constraintlayout.ConstraintScope
import ui.theme2.DonationSpacing

class ConstrainAlignmentLambda(private val constraintRefs: ConstrainedRef) : (ConstraintScope.() -> Unit) {
    override fun invoke(constraintScope: ConstraintScope) {
        ConstraintAnchorHelper.HorizontalLink.link(
            constraintScope.horizontal,
            constraintScope.parent.horizontalAnchor,
            DonationSpacing.spacingMedium,
            4
        )
        // The vertical link uses the small spacing value, while the horizontal link uses the
        // medium one.
        ConstraintDimensionHelper.VerticalLink.link(
            constraintScope.vertical,
            constraintRefs.bottomAnchor,
            DonationSpacing.spacingSmall,
            4
        )
    }
}
