/*
 * An empty constraint block that sets no constraints on an element.
 */
package app.ixbezo

import androidx.constraintlayout.compose.ConstrainScope

internal val EmptyConstraintsBlock: ConstrainScope.() -> Unit = {}
