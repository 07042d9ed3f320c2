/*
 * Applies a fixed tooltip look to a Balloon builder, tinted with the given color, and routes
 * donation clicks to onClick through a DonationBalloonListener. The class is itself a function
 * from Balloon.Builder to Unit, so an instance can be passed wherever a builder-configuration
 * lambda is expected.
 */
package donation2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.alvitec.android.commonui.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import donation.DonationEvent
import units.dpToPx

class BalloonStyle(private val color: Color, private val onClick: (DonationEvent) -> Unit) : (Balloon.Builder) -> Unit {
    override fun invoke(builder: Balloon.Builder) {
        builder.c(24)
        builder.p = 0.6f
        builder.d(12)
        // The same ARGB value of color is written to both n and w.
        builder.n = color.toArgb()
        builder.w = color.toArgb()
        builder.h()
        builder.q()
        builder.arrowOrientation = ArrowOrientation.TOP
        builder.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
        builder.f(4f)
        builder.i(12)
        builder.setBalloonAnimation(BalloonAnimation.FADE)
        builder.M = true
        // The overlay cut-out corner radii are given in dp and converted to pixels here.
        builder.overlayShape = BalloonOverlayRoundRect(dpToPx(8), dpToPx(8))
        builder.l(R.color.white_spotlight)
        builder.U = true
        builder.g()
        builder.V = false
        // Clicks reach onClick only through this listener, so the handler is fixed when the style
        // is constructed.
        builder.k(DonationBalloonListener(onClick))
    }
}
