/*
 * Places the amin status element inside a constraint layout: inset from both parent sides by the
 * horizontal padding, stretched to that width, with its bottom a bottom gap above targetRef's top.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing

class AminStatusConstraints(
    val targetRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, DonationSpacing.horizontalPadding)
        scope.end.linkTo(scope.parent.end, DonationSpacing.horizontalPadding)

        scope.bottom.linkTo(targetRef.top, DonationSpacing.bottomGap)

        scope.width = Dimension.fillToConstraints
    }
}
