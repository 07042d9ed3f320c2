/*
 * Sets a fixed content description and test tag on the semantics receiver. The shared instance in
 * the companion is built with arity 1, matching the single receiver parameter.
 */
package app.home.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LandingHeaderSemanticsLambda(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "landing-header-image-background"
        semantics.testTag = "image-background-test-tag"
    }

    companion object {
        @JvmField
        val instance = LandingHeaderSemanticsLambda(1)
    }
}
