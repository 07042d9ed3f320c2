package app.ixbezo

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins an element to the parent's end edge, centred vertically within the parent.
 */
internal val ParentEndConstraint: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    centerVerticallyTo(parent)
}
