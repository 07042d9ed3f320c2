package app.ui.compose

import java.util.Locale
import kotlin.jvm.internal.Lambda
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

class UpperCaseButtonLabel2(val label: String) : Lambda(3), Function3<H.B0_2, a0.l_2, Int, Unit> {
    override fun invoke(scope: H.B0_2, composer: a0.l_2, changed: Int) {

                // Only the 0x01, 0x10 and 0x40 bits are checked. changed = 0x12 masks to 0x10 and
                // may skip; changed = 0x50 masks to 0x50 and always runs.
                if ((changed and 0x51) == 16 && composer.h()) {
                    composer.D()
                } else {
                    val upperCaseLabel = label.uppercase(Locale.ROOT)
                    // Only the text and the style are set; every other argument stays at its
                    // default.
                    S.S4_2.b(
                        upperCaseLabel,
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
                        Q0.G_2.a(
                            TypographyStyles.button,
                            ColorTokens.buttonLabel,
                            0L,
                            null,
                            null,
                            0L,
                            3,
                            0L,
                            null,
                            null,
                            null,
                            16744446
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                }
    }
}
