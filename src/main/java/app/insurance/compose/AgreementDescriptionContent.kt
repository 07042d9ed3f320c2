/*
 * Adds the agreement description rows to a lazy list, chosen by the terms state: one row per term
 * once content loads, a skeleton while loading, a retry row on error, and nothing for any other
 * state.
 */
package app.insurance.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import auth.state.TermsState
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction
import kotlin.jvm.internal.Lambda

class AgreementDescriptionContent(
    val state: TermsState,
    val onSendIntent: (PersonalAccidentFormAction) -> Unit
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        if (state is TermsState.Content) {
            val items = state.displayTermAndConditions
            // Keyed by entry id; the third argument is false only for the last row, so three
            // entries give true, true, false.
            lazyColumn.itemsIndexed(
                items = items,
                key = ItemKeyFunction
            ) { index, item ->
                TermsBody(index, item, index != items.lastIndex)
            }
            // One unkeyed row follows the terms.
            lazyColumn.item(content = TermsLoadingSingletons.contentLambda)
        } else if (state == TermsState.Loading) {
            lazyColumn.item(
                key = "agreement-description-loading",
                content = DividerSingletons.skeletonLambda
            )
        } else if (state == TermsState.Error) {
            val onRetry = ClickTertiaryAction(onSendIntent)
            lazyColumn.item(key = "agreement-description-failed") {
                TermsLoadErrorItem { onRetry() }
            }
        }
    }
}
