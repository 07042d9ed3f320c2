/*
 * Runs w_2.h on the given semantics receiver. MessageComposer hands its single INSTANCE, built
 * with arity 1, to the outer row's modifier.
 */
package app.ui.compose4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.w_2
import kotlin.jvm.internal.Lambda

class ComposerSemanticsThird(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        w_2.h(`$this$semantics`)
    }

    companion object {
        @JvmField
        val INSTANCE = ComposerSemanticsThird(1)
    }
}
