/*
 * Composable label content that upper-cases label with Locale.ROOT. It passes the result to
 * S.S4_2.b with a style copied from TypographyStyles.button and coloured ColorTokens.buttonLabel.
 * The scope argument is never read.
 */
package app.ui.compose

import java.util.Locale
import kotlin.jvm.internal.Lambda
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

class UpperCaseButtonLabel2(val label: String) : Lambda<Unit>(3), Function3<H.B0_2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: H.B0_2, composer: androidx.compose.runtime.Composer, changed: Int) {

                // Skips only when the masked flags equal 16 and the composer is skipping. For
                // example, changed = 16 gives 16 and 0x51 = 16, so it may skip. changed = 17 gives
                // 17, so it recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Locale.ROOT keeps the result the same on every device. Under a Turkish
                    // locale, "i" would become a dotted capital İ instead of "I".
                    val upperCaseLabel = label.uppercase(Locale.ROOT)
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
                        androidx.compose.ui.text.TextStyle.a(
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
