package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element after the end of decorativeLine, sharing its top and bottom
class SortFilterBottomConstraints(
    val decorativeLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * With no end or width constraint the element keeps its own width. Linking both edges centres
     * it on the line's height.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(decorativeLine.top)
            bottom.linkTo(decorativeLine.bottom)
            start.linkTo(decorativeLine.end)
        }
    }
}
