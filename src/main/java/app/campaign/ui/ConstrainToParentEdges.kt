/*
 * Pins a composable to the parent's top, centered between the parent's start and end in a
 * ConstraintLayout.
 */
package app.campaign.ui

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

class ConstrainToParentEdges : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }

    companion object {
        /**
         * One shared instance, since the block captures nothing.
         */
        val INSTANCE = ConstrainToParentEdges()
    }
}
