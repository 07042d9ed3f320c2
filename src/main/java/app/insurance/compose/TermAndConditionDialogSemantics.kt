/*
 * Singleton semantics block for the lazy column in the terms and conditions dialog, writing one
 * fixed string as its test tag and content description.
 */
package app.insurance.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object TermAndConditionDialogSemantics :
    Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "term-and-condition-dialog-lazy-column"
        receiver.contentDescription = "term-and-condition-dialog-lazy-column"
    }

}
