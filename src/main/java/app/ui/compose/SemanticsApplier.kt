package app.ui.compose

import kotlin.jvm.internal.Lambda

class SemanticsApplier(val size: l1.N_2, val `fun`: Int) : Lambda(1), Function1<O0.A_2, Unit> {
    override fun invoke(scope: O0.A_2) {
        // Both branches make the same call, so fun does not change the result.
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
