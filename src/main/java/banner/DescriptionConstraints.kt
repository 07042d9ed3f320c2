/*
 * Places the description just after the title's end with a 2 dp gap, aligned to the title's top
 * and bounded below by the button's top, while preferred wrap content keeps its width within those
 * links.
 */
package banner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class DescriptionConstraints(
    val titleRef: ConstrainedLayoutReference,
    val buttonRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(titleRef.end, 2.dp)
        scope.top.linkTo(titleRef.top)
        scope.bottom.linkTo(buttonRef.top)
        scope.width = Dimension.preferredWrapContent
    }
}
