/*
 * Places a composable below refs in a ConstraintLayout, separated by
 * DonationSpacing.verticalSpacing.
 */
package app.campaign.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import ui.theme2.DonationSpacing
import kotlin.jvm.internal.Lambda

class ConstrainToChainedEdges(val refs: ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Linking both start and end to refs centers it within refs' horizontal span.
            start.linkTo(refs.start)
            top.linkTo(refs.bottom, margin = DonationSpacing.verticalSpacing)
            end.linkTo(refs.end)
        }
    }
}
