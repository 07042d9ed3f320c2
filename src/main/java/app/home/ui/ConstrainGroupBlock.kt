/*
 * A one-step constraint block that passes the scope's g and c.e to l1.G_2.a_2.a with 0.0f.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

object ConstrainGroupBlock : Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        l1.G_2.a_2.a(scope.g, scope.c.e, 0.0f, 6)
    }
}
