/*
 * Shows a section title as a restartable composable and builds lazy-list item content around it.
 * TitleBar opens a restart group and skips when the title is unchanged and the composer is
 * skipping. Otherwise it passes the title, titleStyle and screen padding to S4_2.b. It then
 * installs a lambda that re-runs it with the same title. addTitledSection wraps TitleBar in item
 * content keyed by its index.
 */
package search.ui2

import S.S4_2
import kotlin.jvm.internal.Lambda
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

fun TitleBar(
    title: String,
    composer: androidx.compose.runtime.Composer,
    i: Int
) {
    var changed: Int = i
    val materialized = composer.startRestartGroup(525648438)
    // The title bits are filled when the caller left them unset: 0x4 if the title changed since
    // the last pass, 0x2 if not.
    if ((i and 0xe) == 0) {
        changed = (if (materialized.changed(title)) 0x4 else 0x2) or i
    }
    if ((changed and 0xb) != 0x2 || !materialized.skipping) {
        val modifier = androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.Modifier, 1.0f)
        val padding = DonationSpacing.screenPadding
        S4_2.b(
            title,
            androidx.compose.foundation.layout.g_2.i(modifier, padding, padding, padding, DonationSpacing.smallPadding),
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
            TypographyStyles.titleStyle,
            materialized,
            changed and 0xe,
            0,
            65532
        )
    } else {
        materialized.skipToGroupEnd()
    }
    // The restart lambda calls TitleBar again with the original flags plus bit 0x1, passed through
    // K8.g_2.j.
    materialized.Z()?.d = object : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(restartComposer: androidx.compose.runtime.Composer, ignored: Int) {
            TitleBar(title, restartComposer, K8.g_2.j(i or 0x1))
        }
    }
}

fun I.F_2.addTitledSection(
    i3: Int,
    title: String
) {
    // The index followed by "-content": for example, 3 gives "3-content". Lazy-list keys must stay
    // unique among items.
    val key: String = "$i3-content"
    val content = i0.a_2(415908046, true, object : Lambda<Unit>(3), (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, i: Int) {
            if ((i and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Passes 0 as the flags, so TitleBar works out the title's changed state itself.
                TitleBar(title, composer, 0)
            }
        }
    })
    I.D_2.a(this, key, content, 2)
}
