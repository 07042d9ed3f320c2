/*
 * Lays an element across the full parent width, from a vertical gap below anchorRef's bottom down
 * to the parent bottom; with no size set it keeps its measured size, centered between those links.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import ui.theme2.DonationSpacing

class BottomSectionConstraints(
    val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)

        scope.top.linkTo(anchorRef.bottom, DonationSpacing.verticalGap)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
