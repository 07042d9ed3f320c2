/*
 * Supplies the LazyListScope builder that LazyColumn runs for the state's displayItems. Each row
 * gets a stable key from ItemKeyFunction and a content type equal to the item's runtime class, so
 * rows of the same class can be reused. A click on a row sends OnScheduleClick with that item's
 * id.
 */
package com.alvitec.android.evsaza.my.active

import androidx.compose.foundation.lazy.LazyListScope
import evsaza.ui.ItemContent
import evsaza.ui.ItemKeyFunction
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.State as ViewState

internal class EvsaZaListContent(
    val state: ViewState,
    val onAction: (ViewIntent) -> Unit
) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = state.displayItems.count(),
            key = { ItemKeyFunction(it, state.displayItems[it]) },
            contentType = { state.displayItems[it].javaClass },
            itemContent = { ItemContent(state.displayItems) { onAction(ViewIntent.OnScheduleClick(it.id)) }(this, it) }
        )
    }
}
