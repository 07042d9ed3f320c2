/*
 * A semantics block that gives the donation history lazy column a fixed test tag, so UI tests can
 * find it.
 */
package donation.mydonation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object SetTestTagSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "lazy_column_donation_history_page"
    }

}
