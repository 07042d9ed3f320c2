package app.ui.compose4

import O0.A_2
import O0.w_2
import ip.s_2

/**
 * Shared stateless instance; invoke only forwards the semantics receiver to w_2.h.
 */
class ComposerSemanticsSecond(arity: Int) : s_2<Unit>(arity), Function1<A_2, Unit> {

    override fun invoke(`$this$semantics`: A_2) {
        w_2.h(`$this$semantics`)
    }

    companion object {
        @JvmField
        val INSTANCE = ComposerSemanticsSecond(1)
    }
}
