package app.donation.ui

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Singleton fits Modifier.semantics' properties parameter, so one instance is shared.
 */
object ActiveEvsaZaDetailListSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        w_2.e(receiver, "active-auto-donation-detail-list")
    }
}
