/*
 * Puts a composable 4 dp past the anchor's end edge, top-aligned with the anchor, so the two sit
 * side by side.
 */
package payment.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowConstraint(private val anchorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchorRef.end, 4.dp)
        scope.top.linkTo(anchorRef.top)
    }
}
