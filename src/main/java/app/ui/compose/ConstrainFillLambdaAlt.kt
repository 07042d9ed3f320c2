/*
 * Pins only the element's bottom edge to the parent's bottom, with no margin, and leaves the other
 * edges free.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ConstrainFillLambdaAlt(arity: Int) : Lambda<Unit>(arity), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }

    companion object {
        /**
         * One stateless instance with arity 1 is shared by every caller.
         */
        @JvmField
        val INSTANCE = ConstrainFillLambdaAlt(1)
    }
}
