/*
 * Fills a lazy list with exactly two items, each drawn by the shared InitiativeItemLambdas content
 * lambda.
 */
package app.campaign.ui

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda

object RowContentLambda: Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        p1.items(
            count = 2,
            itemContent = InitiativeItemLambdas.content
        )
    }

}
