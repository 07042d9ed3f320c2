/*
 * Draws one item of an indexed row of indicators. The item at selectedIndex uses
 * ColorTokens.indicatorSelected with the values 8f and 4f, and every other item uses
 * indicatorUnselected with 4f. Each item except the last is followed by a call to H.G0_2.a with a
 * 4f modifier.
 */
package app.home.ui

import ui.theme2.ColorTokens
import kotlin.jvm.internal.Lambda

class IndexedItemsLambda(
    val selectedIndex: Int,
    val count: Int,
) : Lambda<Any?>(4), hp.o_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.Composer
        val changed = (p4 as Number).toInt()
        // Records whether the index changed unless the caller already did.
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        // With changed = 0 and an unchanged index, dirty becomes 16, and 16 and 0x2d1 is 16, not
        // 144. The body therefore runs, and skipping also needs bit 128 set by the caller.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val shape = t0.g0_2.a
            if (index == selectedIndex) {
                // Each branch opens its own group key, so the composer treats a switch between
                // selected and unselected as replacing the group rather than updating it.
                composer.startReplaceableGroup(-1550163527)
                H.i_2.a(
                    androidx.compose.foundation.c_2.b(
                        q0.g_2.a(androidx.compose.foundation.layout.i_2.m(modifier, 8f, 4f), O.f_2.a),
                        ColorTokens.indicatorSelected,
                        shape,
                    ),
                    composer,
                    0,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1550163266)
                H.i_2.a(
                    androidx.compose.foundation.c_2.b(
                        q0.g_2.a(androidx.compose.foundation.layout.i_2.l(modifier, 4f), O.f_2.a),
                        ColorTokens.indicatorUnselected,
                        shape,
                    ),
                    composer,
                    0,
                )
                composer.endReplaceableGroup()
            }
            // With count = 3, indices 0 and 1 get the trailing call and index 2 does not.
            if (index != count - 1) {
                H.G0_2.a(composer, androidx.compose.foundation.layout.g_2.h(modifier, 4f, 0.0f, 2))
            }
        }
        return Unit
    }
}
