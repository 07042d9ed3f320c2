/*
 * Constraint block that links all four edges to the parent. With no dimension set, this centres
 * the element in the parent at its own size.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

object RowConstraints : Function1<ConstrainScope, Unit> {
                     override fun invoke(c: ConstrainScope) {
                        with(c) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                            start.linkTo(parent.start)
                        }
                    }
}
