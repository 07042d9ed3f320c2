/*
 * Configures a balloon builder receiver with fixed sizes, alignment, offsets and colors, and
 * attaches a click listener that forwards to the captured FeedAction handler. The same color value
 * is converted once for each of two fields. Both offsets are computed from -8 dp using the system
 * display metrics rather than a context-specific density.
 */
package app.home.ui

import android.content.res.Resources
import android.util.TypedValue
import app.doa.FeedAction
import com.alvitec.android.commonui.R
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class BalloonBuilderLambda(
    private val color: Long,
    private val onClick: (FeedAction) -> Unit,
) : Lambda<Unit>(1), Function1<bo.q_2.a_2, Unit> {
    override fun invoke(dest: bo.q_2.a_2) {
        dest.c(24)
        dest.p = 0.3f
        dest.d(12)
        dest.s = bo.a_2.BOTTOM
        dest.q = bo.c_2.ALIGN_ANCHOR
        dest.q()
        dest.h()
        dest.i(12)
        // applyDimension turns -8 dp into pixels; with a density of 2.0 this gives -16f, which
        // rounds to -16.
        dest.l = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            -8f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
        dest.f(4f)
        dest.n = t0.D_2.h(color)
        dest.w = t0.D_2.h(color)
        dest.e()
        dest.M = true
        dest.P = go.d_2(p8.b_2.b(8), p8.b_2.b(8))
        dest.l(R.color.white_spotlight)
        // This is the same -8 dp conversion, but it is kept as a float without rounding.
        dest.O = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            -8f,
            Resources.getSystem().displayMetrics
        )
        dest.U = true
        dest.g()
        dest.V = false
        dest.k(CallbackAdapter(onClick))
    }
}
