/*
 * Constraint block that places a composable below a reference. Its start lines up with the
 * reference's start, its top sits a small spacing under the reference's bottom, and its bottom
 * sits a small spacing above the parent's bottom.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import theme.Dimens

class ConstrainEndToReference(private val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit{

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.start)
            top.linkTo(reference.bottom, Dimens.spacingSmall)
            bottom.linkTo(parent.bottom, Dimens.spacingSmall)
        }
    }

}
