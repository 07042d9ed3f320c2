/*
 * Places the title at the parent's start with a medium margin and a medium gap below the icon,
 * bounded below by the button's top, while preferred wrap content lets its width shrink to fit
 * those links.
 */
package banner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ui.theme2.DonationSpacing
import kotlin.jvm.internal.Lambda

class TitleConstraints(
    val iconRef: ConstrainedLayoutReference,
    val buttonRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, DonationSpacing.medium)
        scope.top.linkTo(iconRef.bottom, DonationSpacing.medium)
        scope.bottom.linkTo(buttonRef.top)
        scope.width = Dimension.preferredWrapContent
    }
}
