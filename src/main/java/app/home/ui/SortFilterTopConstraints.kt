package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing

/**
 * Pins the element to the parent's top and start and ends it before the start of
 * [decorativeLine], filling the width in between.
 */
class SortFilterTopConstraints(
    val decorativeLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * With fillToConstraints the width is whatever lies between the start margin and contentGap
     * before decorativeLine, so moving the line resizes this element.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top, margin = DonationSpacing.topMargin)
            start.linkTo(parent.start, margin = DonationSpacing.sideMargin)
            end.linkTo(decorativeLine.start, margin = DonationSpacing.contentGap)
            width = Dimension.fillToConstraints
        }
    }
}
