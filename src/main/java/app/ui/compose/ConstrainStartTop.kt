/*
 * Centres the item vertically on ref by linking its top and bottom to ref's top and bottom, and
 * pins its start to the parent's start.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ConstrainStartTop(val ref: androidx.constraintlayout.compose.ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
                    scope.top.linkTo(ref.top)
                    scope.bottom.linkTo(ref.bottom)
                    scope.start.linkTo(scope.parent.start)
    }
}
