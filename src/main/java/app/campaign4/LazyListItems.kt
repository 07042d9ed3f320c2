/*
 * A LazyColumn content lambda that adds itemCount rows, each drawn by
 * CampaignDetailComposables.emptyUpdateDisclaimerContent.
 */
package app.campaign4

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListScope

class LazyListItems(@JvmField val itemCount: Int) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(LazyColumn: LazyListScope) {
        val content = CampaignDetailComposables.emptyUpdateDisclaimerContent
        LazyColumn.items(count = itemCount, itemContent = content)
    }
}
