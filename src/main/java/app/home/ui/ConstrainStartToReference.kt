/*
 * Constraint block that places a composable above a reference. It spans the parent's width, inset
 * by a small spacing on each side, and its bottom rests on the reference's top.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import theme.Dimens

class ConstrainStartToReference (private val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit{

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, Dimens.spacingSmall)
            end.linkTo(parent.end, Dimens.spacingSmall)
            bottom.linkTo(reference.top)
            // Without fillToConstraints, the width would wrap the content instead of stretching
            // between the two horizontal links.
            width = Dimension.fillToConstraints
        }
    }

}
