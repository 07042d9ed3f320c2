/*
 * Sets the end margin of LinearLayout params to the fixed value given at construction.
 */
package app.messagelog

import android.widget.LinearLayout
import kotlin.jvm.functions.Function1

class EdgeToEdgeMarginSetter(private val marginEnd: Int) : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(layoutParams: LinearLayout.LayoutParams) {
        layoutParams.marginEnd = marginEnd
    }
}
