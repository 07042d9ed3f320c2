/*
 * Fills a row with the given text in the labelMedium style, followed by a 16 dp arrow icon whose
 * modifier also takes DonationSpacing.base. The icon's description is the fixed string "Icon arrow
 * right".
 */
package app.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import com.alvitec.kbpl.R
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class TextButtonLambda(
    private val text: String,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // For example, changed = 0x10 masks to 0x10 and may skip, while 0x11 masks to 0x11 and
        // always composes.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val style = TypographyStyles.labelMedium
            // Only the text and the style carry values here; the other arguments are null, 0 or
            // false, and 65534 is passed as the final argument.
            S.S4_2.b(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                65534
            )
            val iconModifier = androidx.compose.foundation.layout.g_2.j(
                androidx.compose.foundation.layout.i_2.l(Modifier.Companion, 16f),
                DonationSpacing.base,
                0f,
                0f,
                0f,
                14
            )
            // The icon drawable is loaded through the composer from the library's resource id and
            // drawn with iconModifier.
            S.U1_2.a(
                N0.e_2.a(R.drawable.ic_arrow_circle_right_filled, composer),
                "Icon arrow right",
                iconModifier,
                0L,
                composer,
                56,
                8,
            )
        }
    }
}
