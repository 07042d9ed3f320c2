/*
 * Supplies lazy-list item content and a click modifier, both chosen by kind and reading the
 * untyped data through casts. As content, kind 0 shows the campaign search error with data as its
 * callback, and other kinds show a section header from a category favourite item. As a modifier,
 * kind 1 wraps data as a one-argument callback, and other kinds wrap it as an
 * ActivityIntentHandler. Because the two methods match kind differently, an instance with kind 0
 * shows the error but builds the ActivityIntentHandler click.
 */
package search.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.doa.CategoryFavoriteItemViewModel
import app.donation.ui2.SectionHeader
import app.payment.instructions.KindDispatchClick
import com.alvitec.android.evsaza.pof.ActivityIntentHandler
import androidx.compose.foundation.interaction.MutableInteractionSource

class ItemContentBuilder(
    private val data: Any,
    private val kind: Int,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        when (kind) {
            0 -> CampaignSearchResultError(data as (Any?) -> Unit)
            else -> {
                val item = data as CategoryFavoriteItemViewModel
                SectionHeader(title = item.title, subtitle = item.subtitle)
            }
        }
    }

    @Composable
    fun build(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        val onClick = when (kind) {
            1 -> KindDispatchClick(0, data as (Any?) -> Unit)
            else -> KindDispatchClick(1, data as ActivityIntentHandler)
        }
        // No indication is passed, so the click draws no press indication.
        return modifier.clickable(interactionSource, null, onClick = onClick)
    }
}
