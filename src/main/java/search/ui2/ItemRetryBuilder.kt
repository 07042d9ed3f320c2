/*
 * Supplies lazy-list item content and a click modifier from untyped data. For content, kind 0
 * shows the recommendation section with data as its SearchActionHandler, and any other kind shows
 * a category surface whose action wraps data as an IntentForwarder. composed ignores kind and
 * always treats data as a no-argument click callback.
 */
package search.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.lambdas.ClickLambda
import app.donation.ui2.CategorySurface
import donation.mydonation.IntentForwarder
import donation.mydonation.OpenDetailAction
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.alvitec.android.search.feature.SearchActionHandler

internal class ItemRetryBuilder(
    private val data: Any,
    private val kind: Int,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        when (kind) {
            0 -> RecommendationSection(onUIEvent = data as SearchActionHandler)
            else -> categorySurface()
        }
    }

    @Composable
    fun LazyItemScope.categorySurface() {
        // Keyed on data, so the OpenDetailAction is rebuilt only when data changes, not on every
        // recomposition.
        val click = remember(data) { OpenDetailAction(data as IntentForwarder) }
        CategorySurface(onAction = click)
    }

    @Composable
    fun composed(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource, null, onClick = ClickLambda(1, data as () -> Unit))
    }
}
