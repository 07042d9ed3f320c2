package app.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.DimensionDescription
import androidx.constraintlayout.compose.State

/**
 * One function type covering two uses, chosen by kind, with owner and data read differently for
 * each.
 */
class ItemLambda(
    val kind: Int,
    // kind 0: key function taking (index, item); other kinds: the constrained scope
    val owner: Any,
    // kind 0: list of items; other kinds: the dimension to apply
    val data: Any,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? =
        when (kind) {
            0 -> {
                // For kind 0 the argument must be a Number indexing into the data list. An
                // out-of-range index throws.
                val idx = (index as Number).toInt()
                val item = (data as List<*>)[idx]
                val keyFactory = owner as (Int, Any?) -> Any?
                keyFactory(idx, item)
            }

            else -> {
                val state = index as State
                // Other kinds expect the constraint State and set only the width of the owner's
                // reference.
                val reference = state.constraints((owner as ConstrainScope).id)
                val dimension = data as DimensionDescription
                reference.width(dimension.toSolverDimension(state))
                Unit
            }
        }
}
