package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Used as a semantics lambda: passes the fixed "footer-column" string, then label.
 */
class FooterSemantics(val label: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        O0.w_2.e(semantics, "footer-column")
        O0.w_2.g(semantics, label)
    }
}
