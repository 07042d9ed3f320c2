/*
 * Two composables that use the restart-group pattern. Each opens a group with a fixed key and
 * skips if its inputs are unchanged and the composer is skipping. Otherwise it emits its content.
 * Then, if Z() returns a scope, it stores in that scope's d field a restart object made from the
 * same arguments. ContentCard forwards its three arguments into a Card content lambda.
 */
package app.ui.compose

import androidx.compose.ui.Modifier
import ui.theme2.Card
import ui.theme2.DonationSpacing

fun ContentCard(title: String, image: String, onClick: Function0<Unit>?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1705131793)
    var dirty: Int
    // A zero 3-bit slot in changed means the state is unknown, so the composer is asked: title
    // gives 4 or 2, image 32 or 16, and onClick 256 or 128, for changed or unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changed(image)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onClick)) 256 else 128
    }
    // Skips only when all three slots read unchanged, 2+16+128 = 146 under mask 0x2db, and skipping
    // is true.
    if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        Card(false, i0.c_2.b(composerImpl, -319317337, ContentCardContent(title, image, onClick)), composerImpl, 48, 1)
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = ContentCardRestart(title, image, onClick, changed)
    }
}

fun Placeholder(changed: Int, composer: androidx.compose.runtime.Composer) {
    val composerImpl = composer.startRestartGroup(-584064103)
    // Placeholder has no inputs besides changed, so only a changed value of 0 allows skipping.
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.foundation.layout.c_2.a(
            androidx.compose.foundation.layout.g_2.f(
                androidx.compose.foundation.layout.i_2.c(Modifier, 1.0f),
                DonationSpacing.standard
            ),
            1.8f
        )
        val highlight = placeholderHighlight(composerImpl)
        H.i_2.a(C7.b0_2.e(modifier, 0L, O.f_2.a(10), highlight, 50), composerImpl, 0)
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = PlaceholderRestart(changed)
    }
}
