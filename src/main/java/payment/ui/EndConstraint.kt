/*
 * Pins a composable's bottom 8 dp from the bottom of topRef, and its end to the start of bottomRef
 * with a margin of minus one dp.
 */
package payment.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndConstraint(private val topRef: ConstrainedLayoutReference, private val bottomRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(topRef.bottom, 8.dp)
        scope.end.linkTo(bottomRef.start, (-1).dp)
    }
}
