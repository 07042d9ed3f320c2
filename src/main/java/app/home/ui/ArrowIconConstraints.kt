/*
 * Constraint block that pins an element's top and end to its parent, with large and medium
 * margins; callers reuse the single Instance.
 */
package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import ui.theme2.DonationSpacing

class ArrowIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        val parent = it.parent
        it.top.linkTo(parent.top, margin = DonationSpacing.large)
        it.end.linkTo(parent.end, margin = DonationSpacing.medium)
    }
    companion object {
        val Instance = ArrowIconConstraints()
    }
}
