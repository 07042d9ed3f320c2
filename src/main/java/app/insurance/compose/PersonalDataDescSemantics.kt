/*
 * Singleton semantics block that PersonalDataSection applies to its description text, setting one
 * fixed string as test tag and content description.
 */
package app.insurance.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object PersonalDataDescSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "personal-data-desc-text"
        receiver.contentDescription = "personal-data-desc-text"
    }

}
