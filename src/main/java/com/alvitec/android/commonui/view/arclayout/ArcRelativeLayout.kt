/*
 * Clips this RelativeLayout's children to a shape whose bottom and top edges can each be arched,
 * using flags and heights read through ArcHeader from the view's attributes. On every dispatchDraw
 * two closed paths are rebuilt from the current size, each an arch outline or a full rectangle,
 * and both are clipped before the children draw.
 */
package com.alvitec.android.commonui.view.arclayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.RelativeLayout
import ui.archeader.ArcHeader

class ArcRelativeLayout(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private val settings = ArcHeader(context, attrs)

    private fun buildRectPath(path: Path) {
        path.moveTo(0f, 0f)
        path.lineTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(width.toFloat(), 0f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val topPath = Path()
        val bottomPath = Path()

        if (settings.bottomPosition) {
            bottomPath.moveTo(0f, 0f)
            bottomPath.lineTo(0f, height.toFloat() - settings.bottomHeight)
            if (settings.bottomCropCurve) {
                // Control point below the view: with height 400 and bottomHeight 50 both ends sit
                // at y 350, control at 450, so the curve's middle reaches
                // 0.25*350+0.5*450+0.25*350 = 400, bulging down to the bottom edge.
                bottomPath.quadTo(
                    (width / 2).toFloat(),
                    height + settings.bottomHeight,
                    width.toFloat(),
                    height - settings.bottomHeight
                )
            } else {
                // Control at height - 2*bottomHeight bows the edge upward; with the same numbers
                // the middle lands at y 325, 25 above the ends.
                bottomPath.quadTo(
                    (width / 2).toFloat(),
                    height - 2 * settings.bottomHeight,
                    width.toFloat(),
                    height - settings.bottomHeight
                )
            }

            bottomPath.lineTo(width.toFloat(), 0f)
        } else {
            buildRectPath(bottomPath)
        }

        if (settings.topPosition) {
            topPath.moveTo(0f, settings.topHeight)
            topPath.lineTo(0f, height.toFloat())
            topPath.lineTo(width.toFloat(), height.toFloat())
            topPath.lineTo(width.toFloat(), settings.topHeight)

            // Mirror of the bottom arch: control at -topHeight lifts the middle of the edge to y
            // 0, while 2*topHeight dips it to 1.5*topHeight.
            if (settings.topCropCurve) {
                topPath.quadTo(
                    (width / 2).toFloat(),
                    -1 * settings.topHeight,
                    0f,
                    settings.topHeight
                )
            } else {
                topPath.quadTo(
                    (width / 2).toFloat(),
                    2 * settings.topHeight,
                    0f,
                    settings.topHeight
                )
            }
        } else {
            buildRectPath(topPath)
        }

        val paths = arrayOf(bottomPath, topPath)

        // Each clipPath intersects with the clip so far, so only the overlap of both shapes stays
        // drawable, and a rectangle path leaves its side unclipped.
        paths.forEach { path ->
            canvas.clipPath(path)
        }

        super.dispatchDraw(canvas)
    }
}
