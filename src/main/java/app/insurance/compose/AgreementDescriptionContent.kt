package app.insurance.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.alvitec.android.insurance.personalaccident.form.FormIntent
import kotlin.jvm.internal.Lambda
import uistate.AgreementDescriptionState

/**
 * Fills the terms list from the load state: rows plus a footer on success, a skeleton while
 * loading, a retry item on failure. Any other state adds nothing.
 */
class AgreementDescriptionContent(
    val state: AgreementDescriptionState,
    val onSendIntent: (FormIntent) -> Unit
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        if (state is AgreementDescriptionState.Success) {
            val items = state.items
            lazyColumn.itemsIndexed(
                items = items,
                key = ItemKeyFunction
            ) { index, item ->
                AgreementDescriptionItem(index, item, items)
            }
            // The footer item has no key and always follows the last agreement row.
            lazyColumn.item(content = TermsLoadingSingletons.footerLambda)
        } else if (state == AgreementDescriptionState.Loading) {
            lazyColumn.item(
                key = "agreement-description-loading",
                content = TermsLoadingSingletons.skeletonLambda
            )
        } else if (state == AgreementDescriptionState.Failed) {
            // The retry action is built from onSendIntent on each invoke and passed to the error
            // item.
            val onRetry = ClickTertiaryAction(onSendIntent)
            lazyColumn.item(key = "agreement-description-failed") {
                TermsLoadErrorItem(onRetry)
            }
        }
    }
}
