/*
 * Places an element across the parent width, inset by section padding on both sides, between the
 * parent top and anchorRef's top; with no size set it keeps its measured size, centered in that
 * span.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import ui.theme2.DonationSpacing

class TopSectionConstraints(
    val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, DonationSpacing.sectionPadding)
        scope.end.linkTo(scope.parent.end, DonationSpacing.sectionPadding)

        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(anchorRef.top)
    }
}
