/*
 * Pins the item's top to the parent's top and centres it horizontally on ref by linking its start
 * and end to ref's start and end.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ConstrainTopBottom(val ref: androidx.constraintlayout.compose.ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
                    scope.top.linkTo(scope.parent.top)

                    scope.start.linkTo(ref.start)
                    scope.end.linkTo(ref.end)
    }
}
