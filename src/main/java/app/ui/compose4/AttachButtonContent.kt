/*
 * Supplies the attach button's content for MessageComposer. Unless skipping applies, it passes the
 * attach drawable id to N0.e_2.a and the icon-size dimen id to N0.f_2.d, then hands both results,
 * with the stored description and tint, to H_2.a.
 */
package app.ui.compose4

import Y.H_2
import app.functions2.n_2
import kotlin.jvm.internal.Lambda

import zendesk.ui.compose.android.R.dimen
import zendesk.ui.compose.android.R.drawable

/**
 * MessageComposer builds this with its attachment description and attachButtonTint.
 */
class AttachButtonContent(
    @JvmField val contentDescription: String,
    @JvmField val tint: Long
) : Lambda<Unit>(3), n_2<H.k_2, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The receiver's change state is checked with composer.changed before the skip test below.
     */
    override fun l(`$this$AttachButton`: H.k_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // Bits 0xe carry the receiver's state from the caller. Only when they are all zero is 4
        // (changed) or 2 (unchanged) filled in.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(`$this$AttachButton`)) 4 else 2
        }
        // Example: changed 16 and an unchanged receiver give dirty 18, which matches, so the body
        // is skipped when the composer allows it.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = N0.e_2.a(drawable.zuic_ic_attach, composer)
            val modifier = `$this$AttachButton`.b(
                androidx.compose.foundation.layout.i_2.i(
                    androidx.compose.ui.Modifier,
                    N0.f_2.d(dimen.zuic_message_composer_icon_size, composer)
                ),
                androidx.compose.ui.Alignment.Companion.e
            )
            H_2.a(painter, contentDescription, modifier, tint, composer, 8)
        }
    }
}
