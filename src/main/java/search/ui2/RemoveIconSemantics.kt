/*
 * Sets the test tag and accessibility description on the remove-keyword button. The shared
 * INSTANCE, created with arity 1, is what both search bar versions attach to that button.
 */
package search.ui2

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

class RemoveIconSemantics(arity: Int) : Lambda<Unit>(arity), (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        semantics.testTag = "removeIcon"
        semantics.contentDescription = "remove keyword icon button"
    }

    companion object {
        @JvmField
        val INSTANCE = RemoveIconSemantics(1)
    }
}
