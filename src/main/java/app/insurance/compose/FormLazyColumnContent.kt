/*
 * Builds the form screen's lazy list as seven fixed rows in top-to-bottom order: nominal
 * contribution, payment method, a spacer, personal data, an auto-filled data notice, the terms
 * field and the continue button. Every row but the spacer reads the same state, and four of them
 * send intents through onSendIntent.
 */
package app.insurance.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.alvitec.android.insurance.personalaccident.form.FormIntent
import formstate.FormState
import kotlin.jvm.internal.Lambda

class FormLazyColumnContent(
    val state: FormState,
    val onSendIntent: (FormIntent) -> Unit
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // Fixed keys let the list keep each row's state across recompositions.
        lazyColumn.item(key = "nominal-contribution-section") {
            NominalContributionItem(state)
        }
        lazyColumn.item(key = "payment-method-section") {
            PaymentMethodItem(state, onSendIntent)
        }
        lazyColumn.item(
            key = "divider-section",
            content = DividerSingletons.spacerLambda
        )
        lazyColumn.item(key = "personal-data-section") {
            PersonalDataItem(state, onSendIntent)
        }
        lazyColumn.item(key = "data-automatic-filled-info-box-section") {
            AutoFilledDescriptionItem(state)
        }
        lazyColumn.item(key = "term-and-condition-section") {
            FormFieldItem(state, onSendIntent)
        }
        lazyColumn.item(key = "continue-payment-button-section") {
            ActionFormItem(state, onSendIntent)
        }
    }
}
