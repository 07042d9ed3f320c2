/*
 * Constraint block that wraps a composable's width and starts it a medium gap after an anchor's
 * end.
 */
package app.ui.compose2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing

/**
 * Because it is a function type, an instance can stand in for a ConstrainScope lambda.
 */
private class ConstraintBlock(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.width = Dimension.wrapContent
        constraintScope.start
            .linkTo(
                anchor = anchor.end,
                margin = DonationSpacing.medium,
            )
    }
}
