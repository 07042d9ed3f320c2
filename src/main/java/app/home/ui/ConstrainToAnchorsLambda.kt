/*
 * Places an element just after a reference element, with its vertical edges matched to that
 * reference's top and bottom.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import ui.theme2.DonationSpacing

private class ConstrainToAnchorsLambda(private val anchors: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchors.top)
            bottom.linkTo(anchors.bottom)
            // Linking start to the reference's end puts this element directly after it, with an
            // extra-small gap between them.
            start.linkTo(anchors.end, margin = DonationSpacing.extraSmall)
        }
    }
}
