package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Each side links to the parent when its id is null, otherwise to its ref, falling back to the
 * parent if that ref's anchor is null.
 */
class ChainConstraints(val startId: Int?, val horizontalBias: Float, val topId: Int?, val endId: Int?, val bottomId: Int?, val startRef: androidx.constraintlayout.compose.ConstrainedLayoutReference, val topRef: androidx.constraintlayout.compose.ConstrainedLayoutReference, val endRef: androidx.constraintlayout.compose.ConstrainedLayoutReference, val bottomRef: androidx.constraintlayout.compose.ConstrainedLayoutReference) : Lambda(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
                val constrainStart = scope.e
                val parent = scope.c

                val target1 = if (startId == null) {
                    parent.c
                } else {
                    val constrainedRef = this.startRef
                    val toAnchor = constrainedRef.e
                    toAnchor ?: parent.c
                }
                // All four links use the same horizontalBias.
                l1.G_2.a_2.a(constrainStart, target1, this.horizontalBias, 4)


                val target2 = when {
                    topId == null -> parent.e
                    else -> this.topRef.c ?: parent.e
                }
                l1.G_2.a_2.a(scope.g, target2, this.horizontalBias, 4)


                val target3 = when {
                    endId == null -> parent.b
                    else -> this.endRef.d ?: parent.b
                }
                l1.Q_2.a_2.a(scope.d, target3, this.horizontalBias, 4)


                val target4 = when {
                    bottomId == null -> parent.d
                    else -> this.bottomRef.b ?: parent.d
                }
                l1.Q_2.a_2.a(scope.f, target4, this.horizontalBias, 4)
    }
}
