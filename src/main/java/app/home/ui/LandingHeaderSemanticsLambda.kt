package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Captures nothing, so the single instance is shared. Every call applies the same two fixed
 * strings to the semantics receiver.
 */
class LandingHeaderSemanticsLambda(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        O0.w_2.e(semantics, "landing-header-image-background")
        O0.w_2.g(semantics, "image-background-test-tag")
    }

    companion object {
        @JvmField
        val instance = LandingHeaderSemanticsLambda(1)
    }
}
