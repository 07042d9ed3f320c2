package search.ui2

import kotlin.jvm.internal.Lambda

class RemoveIconSemantics(arity: Int) : Lambda<Unit>(arity), (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        O0.w_2.g(semantics, "removeIcon")
        O0.w_2.e(semantics, "remove keyword icon button")
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every use.
         */
        @JvmField
        val INSTANCE = RemoveIconSemantics(1)
    }
}
