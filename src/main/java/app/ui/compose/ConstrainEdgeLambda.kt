package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches the single scope parameter; targetRef is read on every invoke.
 */
class ConstrainEdgeLambda(@JvmField val targetRef: l1.f_2) : Lambda<Unit>(1), (l1.e_2) -> Unit {
    override fun invoke(scope: l1.e_2) {
        // Runs before the second call, using a fixed 51f offset value.
        l1.G_2.a_2.a(scope.e, targetRef.e, 51f, 4)
        l1.e_2.a(scope, scope.c)
    }
}
