/*
 * Bundles optional fade, slide, size-change and scale settings with a hold flag and a map of extra
 * effects.
 */
package app.animation

import androidx.compose.ui.Modifier

data class TransitionData(
    val fade: DropdownFieldStateUpdater? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: Scale? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, I0.I_2<out Modifier.c_2>> = Vo.P_2.d()
)
