/*
 * Supplies a Compose ConstraintLayout constraint block that links three anchors of the constrained
 * item to anchors of anchorRef and of the scope.
 */
package app.campaign.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BannerConstraints(
    @JvmField val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.e.linkTo(anchorRef.c)
        scope.f.linkTo(scope.c.d)
        scope.g.linkTo(anchorRef.e)
    }
}
