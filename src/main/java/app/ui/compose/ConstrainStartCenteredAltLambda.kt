package app.ui.compose

import androidx.compose.ui.unit.dp

class ConstrainStartCenteredAltLambda(
    @JvmField val anchorRef: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        // Uses a fixed 51f margin, and the centering follows the margin link.
        scope.top.linkTo(anchorRef.bottom, 51.dp)
        scope.centerHorizontallyTo(scope.parent)
    }
}
