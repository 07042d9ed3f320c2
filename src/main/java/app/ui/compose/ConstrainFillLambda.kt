/*
 * Builds a ConstraintLayout block that pins only the element's bottom edge to the parent's bottom,
 * with no margin.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ConstrainFillLambda(arity: Int) : Lambda<Unit>(arity), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }

    companion object {
        /**
         * One shared instance with arity 1 is enough because the block holds no state.
         */
        @JvmField
        val INSTANCE = ConstrainFillLambda(1)
    }
}
