/*
 * Measures flow layouts: sumLineSizes wraps items into lines along the main axis and returns the
 * total cross-axis size of those lines, and measureIntrinsicLineSize gives one child's width,
 * measuring it directly when it has no weight.
 */
package app.ui.layout

import alignment.Alignment
import kotlin.math.max
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

object FlowMeasurePolicyUtils {

    @JvmField
    val defaultHorizontalArrangement: CrossAxisAlignment.Vertical = CrossAxisAlignment.Vertical(Alignment.Defaults.Top)
    private val defaultVerticalArrangement: CrossAxisAlignment.Horizontal =
        CrossAxisAlignment.Horizontal(Alignment.Defaults.Start)

    @JvmStatic
    fun sumLineSizes(
        lines: List<IntrinsicMeasurable>,
        getMainAxisSize: (IntrinsicMeasurable, Int, Int) -> Int,
        getCrossAxisSize: (IntrinsicMeasurable, Int, Int) -> Int,
        totalSize: Int,
        mainAxisSpacing: Int,
        crossAxisSpacing: Int,
        maxSlotsInLine: Int
    ): Int {
        if (lines.isEmpty()) return 0

        var currentLine = lines.getOrNull(0)
        var currentLineCrossAxisSize = currentLine?.let { getCrossAxisSize(it, 0, totalSize) } ?: 0
        // The first item opens a line, so its main size excludes mainAxisSpacing; later items
        // include it.
        var currentLineMainAxisSize = currentLine?.let { getMainAxisSize(it, 0, currentLineCrossAxisSize) } ?: 0

        var mainAxisSpace = totalSize
        var crossAxisSize = 0
        var maxCrossAxisSize = 0
        var lineStartIndex = 0

        lines.forEachIndexed { index, _ ->
            currentLine!!
            mainAxisSpace -= currentLineMainAxisSize
            maxCrossAxisSize = max(maxCrossAxisSize, currentLineCrossAxisSize)

            val nextIndex = index + 1
            currentLine = lines.getOrNull(nextIndex)
            currentLineCrossAxisSize = currentLine?.let { getCrossAxisSize(it, nextIndex, totalSize) } ?: 0
            // Looks one item ahead, charging its spacing up front; past the end both sizes are 0.
            currentLineMainAxisSize =
                currentLine?.let { getMainAxisSize(it, nextIndex, currentLineCrossAxisSize) + mainAxisSpacing } ?: 0

            // The line ends when it overflows, the items run out, the slot limit is reached or the next item won't fit
            if (mainAxisSpace < 0 || nextIndex == lines.size || nextIndex - lineStartIndex == maxSlotsInLine ||
                mainAxisSpace - currentLineMainAxisSize < 0
            ) {
                // Closing a line adds its tallest item plus spacing, and the next item starts a
                // fresh line, so its spacing is removed. E.g. totalSize 100, main sizes 40 each,
                // spacing 10, cross 20, crossSpacing 5: after two items 10 remains, the third
                // needs 50, so the line closes; the result is 20+5+20+5-5 = 45.
                crossAxisSize += maxCrossAxisSize + crossAxisSpacing
                currentLineMainAxisSize -= mainAxisSpacing
                mainAxisSpace = totalSize
                lineStartIndex = nextIndex
                maxCrossAxisSize = 0
            }
        }

        // Removes the spacing added after the last line.
        return crossAxisSize - crossAxisSpacing
    }

    @JvmStatic
    fun Measurable.measureIntrinsicLineSize(
        constraints: Long,
        getMatchParentMeasure: (Placeable) -> Unit
    ): Int {
        // With zero weight the child is measured from the given constraints, converted to
        // horizontal box constraints, and the callback receives the placeable; otherwise its
        // intrinsicWidth at Int.MAX_VALUE is returned without measuring.
        if (RowColumnImpl.getWeight(RowColumnImpl.getRowColumnParentData(this)) == 0.0f) {
            val placeable = measure(
                OrientationIndependentConstraints.toBoxConstraints(
                    OrientationIndependentConstraints.copy(0, constraints, 0, 14),
                    LayoutOrientation.Horizontal
                )
            )
            getMatchParentMeasure(placeable)
            return placeable.width
        } else {
            return this@measureIntrinsicLineSize.intrinsicWidth(Int.MAX_VALUE)
        }
    }
}
