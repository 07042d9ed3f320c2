package app.ui.compose

import kotlin.jvm.internal.Lambda

class ConstrainFillLambdaAlt(arity: Int) : Lambda<Unit>(arity), (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        l1.G_2.a_2.a(scope.g, scope.c.e, 0f, 6)
    }

    companion object {
        /**
         * Shared instance suffices because invoke is stateless and depends only on scope.
         */
        @JvmField
        val INSTANCE = ConstrainFillLambdaAlt(1)
    }
}
