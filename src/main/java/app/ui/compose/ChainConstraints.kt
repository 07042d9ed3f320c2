/*
 * Builds the constraint block for one laid-out item. Each of its four edges links either to a
 * parent edge or to an edge of one of four references. Every link uses the same margin of
 * horizontalBias dp. The pairing is fixed: top to startRef.bottom, bottom to topRef.top, start to
 * endRef.end and end to bottomRef.start, each chosen by its matching id.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Lambda

/**
 * Each side links to the parent when its id is null, otherwise to its ref.
 */
class ChainConstraints(val startId: Int?, val horizontalBias: Float, val topId: Int?, val endId: Int?, val bottomId: Int?, val startRef: androidx.constraintlayout.compose.ConstrainedLayoutReference, val topRef: androidx.constraintlayout.compose.ConstrainedLayoutReference, val endRef: androidx.constraintlayout.compose.ConstrainedLayoutReference, val bottomRef: androidx.constraintlayout.compose.ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
                val constrainStart = scope.top
                val parent = scope.parent

                val target1 = if (startId == null) {
                    parent.top
                } else {
                    this.startRef.bottom
                }
                // For example, horizontalBias 8f gives an 8 dp margin on this link and on the
                // three below, because the same value is reused for each.
                constrainStart.linkTo(target1, this.horizontalBias.dp)


                val target2 = when {
                    topId == null -> parent.bottom
                    else -> this.topRef.top
                }
                scope.bottom.linkTo(target2, this.horizontalBias.dp)


                val target3 = when {
                    endId == null -> parent.start
                    else -> this.endRef.end
                }
                scope.start.linkTo(target3, this.horizontalBias.dp)


                val target4 = when {
                    bottomId == null -> parent.end
                    else -> this.bottomRef.start
                }
                scope.end.linkTo(target4, this.horizontalBias.dp)
    }
}
