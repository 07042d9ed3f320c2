/*
 * Supplies the horizontal measure policy for a flow layout: one shared policy for start
 * arrangement with top alignment, and a remembered one built for any other pair.
 */
package app.ui.layout

import alignment.Alignment
import alignment.AlignmentKey
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy

object FlowLayoutDefaults {

    /**
     * Built once with zero spacing and top alignment and returned as is, so the common case
     * creates no new policy.
     */
    @JvmField
    val defaultFlowMeasurePolicy: RowColumnMeasurePolicy = RowColumnMeasurePolicy(
        LayoutOrientation.Horizontal,
        Arrangement.Start,
        null,
        0f,
        CrossAxisAlignment.Vertical(Alignment.Defaults.Top)
    )

    /**
     * Returns the shared default policy for the default arrangement and alignment,
     * otherwise a policy remembered for the given ones.
     */
    @JvmStatic
    @Composable
    fun rememberFlowMeasurePolicy(
        mainAxisArrangement: Arrangement.Horizontal,
        crossAxisAlignment: AlignmentKey.Vertical
    ): MeasurePolicy {
        return if (mainAxisArrangement == Arrangement.Start && crossAxisAlignment == Alignment.Defaults.Top) {
            defaultFlowMeasurePolicy
        } else {
            // Keyed on both arguments, so a new policy is built only when either changes; its
            // spacing comes from the arrangement.
            remember(mainAxisArrangement, crossAxisAlignment) {
                RowColumnMeasurePolicy(
                    LayoutOrientation.Horizontal,
                    mainAxisArrangement,
                    null,
                    mainAxisArrangement.spacing,
                    CrossAxisAlignment.Vertical(crossAxisAlignment)
                )
            }
        }
    }
}
