/*
 * A single one-argument function object whose behaviour is chosen by kind, reading target and arg
 * through casts to the types that kind expects. Kind 0 looks up a list element by index and hands
 * both to a two-argument function. Kind 1 forwards an index to a message composer callback and
 * then dismisses a bottom sheet. Kind 2 adds lazy items for last-seen campaigns, and any other
 * kind applies a constraint block to a layout state.
 */
package search.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.cache.entity.CacheCampaignDetail
import app.compose.lambdas.KeyLambda
import app.layout.constraint.ConstraintBlock
import app.layout.constraint.ConstraintScope
import app.layout.constraint.ConstraintState
import app.layout.constraint.core.ConstraintValue
import search.ui.SearchHistoryCampaignLastSeenItemViewModel
import app.search.ui2.CampaignItemRenderer
import com.google.android.material.bottomsheet.b_2
import kotlin.Unit
import kotlin.jvm.functions.Function2
import zendesk.ui.android.conversation.composer.MessageComposerView

class ItemCallbacks(private val kind: Int, private val target: Any, private val arg: Any) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a number inside the list bounds, or the get throws
                // IndexOutOfBoundsException; for example, index 2 passes 2 together with the third
                // element.
                val index = (p1 as Number).toInt()
                return (target as Function2<Int, Any?, Any>)
                    .invoke(index, (arg as List<*>)[index])
            }
            1 -> {
                // The composer callback runs before dismiss, so the index is delivered while the
                // sheet is still showing.
                val index = (p1 as Number).toInt()
                (target as MessageComposerView).e.b_5.invoke(index)
                (arg as b_2).dismiss()
                return Unit
            }
            2 -> {
                val head = p1 as LazyListScope
                val campaigns = (target as SearchHistoryCampaignLastSeenItemViewModel).campaigns
                val renderer = arg as (CacheCampaignDetail) -> Unit
                // The campaign list is read once, so the item count, the content types from
                // KeyLambda and each row drawn by CampaignItemRenderer through renderer all use
                // the same list.
                head.items(
                    count = campaigns.size,
                    contentType = KeyLambda(campaigns, 3),
                    itemContent = CampaignItemRenderer(campaigns, renderer)
                )
                return Unit
            }
            else -> {
                val state = p1 as ConstraintState
                // A reference is created for the scope's id first, and its value is then replaced
                // by the block's result computed against the same state.
                val modifier = state.constrain((target as ConstraintScope).id)
                val function = (arg as ConstraintBlock).block as Function1<ConstraintState, ConstraintValue>
                modifier.value = function(state)
                return Unit
            }
        }
    }
}
