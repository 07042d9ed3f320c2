/*
 * Configures a Balloon.Builder in place when invoked. DonorBalloon wraps one instance in remember
 * keyed on the color and passes it to rememberBalloonBuilder, so the settings are rebuilt only
 * when that color changes.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import dimension.dpToPx

// Builder settings for the wakaf zenlavio balloon, tinted with the given color.
class BalloonStyleLambda(
    private val balloonColor: Color
) : (Balloon.Builder) -> Unit {
    override fun invoke(builder: Balloon.Builder) {
        builder.apply {

            setPadding(24)
            // The arrow sits at 0.8 of the width instead of the middle, with ALIGN_ANCHOR below
            // tying that placement to the anchor.
            setArrowPosition(0.8f)
            setArrowSize(12)
            setBackgroundColor(balloonColor.toArgb())
            setTextColor(balloonColor.toArgb())
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setCornerRadius(4f)
            setMarginHorizontal(8)
            setBalloonAnimation(BalloonAnimation.FADE)
            // The balloon closes by itself after 2000 ms, and it also closes on a tap on it or
            // outside it.
            setAutoDismissDuration(2000L)
            // The dpToPx calls turn the 8dp corner radii into pixels for the overlay shape.
            setOverlayShape(BalloonOverlayRoundRect(dpToPx(8), dpToPx(8)))
            setDismissWhenClicked(true)
            setDismissWhenTouchOutside(true)
            setOnBalloonDismissListener { }
        }
    }
}
