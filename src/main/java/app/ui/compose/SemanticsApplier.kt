/*
 * Applies size to the semantics receiver through l1.P_2.a. Both branches make the same call, so
 * the result does not depend on fun.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class SemanticsApplier(val size: l1.N_2, val `fun`: Int) : Lambda<Unit>(1), Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        when (`fun`) {
            0 -> {
                l1.P_2.a(scope, size)
            }
            else -> {
                l1.P_2.a(scope, size)
            }
        }
    }
}
