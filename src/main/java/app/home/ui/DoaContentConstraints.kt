/*
 * Stretches the content element both ways. It is inset from the parent sides by the horizontal
 * padding, its top sits a vertical gap below startRef's bottom, its bottom a vertical gap above
 * endRef's bottom, and width and height fill the space those links leave.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing

class DoaContentConstraints(
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, DonationSpacing.horizontalPadding)
        scope.end.linkTo(scope.parent.end, DonationSpacing.horizontalPadding)

        scope.top.linkTo(startRef.bottom, DonationSpacing.verticalGap)
        scope.bottom.linkTo(endRef.bottom, DonationSpacing.verticalGap)

        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
