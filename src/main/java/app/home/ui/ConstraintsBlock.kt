/*
 * Pins an element to the parent's start and top edges and stretches it down to the anchor's top
 * edge.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintsBlock(private val anchor: ConstrainedLayoutReference): (ConstrainScope) -> Unit
{
	override fun invoke(scope: ConstrainScope)
	{
		scope.start.linkTo(scope.parent.start)
		scope.top.linkTo(scope.parent.top)
		scope.bottom.linkTo(anchor.top)
		// fillToConstraints makes the height span exactly the gap between the top and bottom
		// links.
		scope.height = Dimension.fillToConstraints
	}
}
