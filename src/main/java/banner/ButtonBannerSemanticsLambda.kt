/*
 * Sets both the content description and the test tag of a semantics node to the same banner button
 * label, and shares one instance so callers need not allocate a new one.
 */
package banner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

class ButtonBannerSemanticsLambda(arity: Int) : Lambda<Unit>(arity), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "button-banner"
        semanticsPropertyReceiver.testTag = "button-banner"
    }

    companion object {
        @JvmField
        val INSTANCE = ButtonBannerSemanticsLambda(1)
    }
}
