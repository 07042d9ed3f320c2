/*
 * Draws the same full-width secondary see-more button as SearchSeeMoreItem, but with only start
 * and end padding and no vertical padding. A click goes to a ZenlavioSelectAction that wraps the
 * handler, and remember keeps one instance per handler.
 */
package app.search.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.DecoratedTextField
import app.ui.theme.ButtonVariant
import ui.theme2.DonationSpacing
import com.alvitec.android.search.R
import com.alvitec.android.search.feature.SearchAction
import com.alvitec.android.search.feature.SearchActionHandler

class SearchSeeMorePaddedItem(
    onSeeMoreClick: SearchActionHandler
) : @Composable (LazyItemScope) -> Unit {
    /**
     * This assignment compiles only because SearchActionHandler is a (SearchAction) -> Unit, and
     * invoke casts the value back to that type.
     */
    private val onSeeMoreClick: (SearchAction) -> Unit = onSeeMoreClick

    @Composable
    override fun invoke(p1: LazyItemScope) {
        DecoratedTextField(Modifier.fillMaxWidth().padding(start = DonationSpacing.horizontalPadding, end = DonationSpacing.horizontalPadding), ButtonVariant.SecondaryVariant(), text = stringResource(R.string.search_see_more_label), onClick = remember(onSeeMoreClick) { ZenlavioSelectAction(onSeeMoreClick as SearchActionHandler) })
    }
}
