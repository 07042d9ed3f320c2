/*
 * Holds one untyped callback and uses it either as a click handler on a modifier or as the event
 * handler of the campaign recommendation section. build casts it to a no-argument function, and
 * the item content casts it to SearchActionHandler. The caller must pass a value that fits the
 * use, or the cast throws ClassCastException.
 */
package search.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.click.ClickInvoker
import com.alvitec.android.search.feature.SearchActionHandler
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class ComposedModifierBuilder(
    private val callback: Any,
    val kind: Int,
) {
    @Composable
    fun build(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions, and the null indication
        // means no press indication is drawn.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource, null, onClick = ClickInvoker(callback as () -> Unit, 1))
    }

    @Composable
    fun LazyItemScope.LazyItemScopeContent() {
        CampaignRecommendationSection(callback as SearchActionHandler)
    }
}
