/*
 * Lays out the personal-accident form from one state object and turns each gesture into a
 * PersonalAccidentFormAction. The toolbar, the scrolling sections and the continue button stack in
 * a column. The overlays are emitted after that column, so they are drawn on top while their state
 * flags hold. Nothing is stored here: to open or close anything, the reducer must produce a new
 * state.
 */
package app.insurance.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.insurance.form.PersonalAccidentFormState
import app.ui.compose.Toolbar
import auth.state.BottomSheetVisibility
import auth.state.PanelVisibility
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.dividerColor

/**
 * The personal-accident form. The sections scroll in one list; the terms dialog, the date-of-birth
 * sheet and the loading dialog are drawn over it while the state asks for them. Every user action
 * leaves through sendIntent.
 */
@Composable
fun PersonalAccidentFormScreen(
    state: PersonalAccidentFormState,
    sendIntent: (PersonalAccidentFormAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.surface)) {
        Toolbar(
            title = state.personalAccidentParam.campaign.title,
            onLeftClick = { sendIntent(PersonalAccidentFormAction.BackToPreviousPageClicked) }
        )
        // weight(1f) gives the list all the height left between the toolbar and the button, so the
        // button stays pinned at the bottom while the sections scroll.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Each item has a fixed key, so adding or removing the prefill note doesn't shift the
            // identity of the items after it.
            item(key = "nominal-contribution-section") {
                // The amount and the period come from separate state fields, so both must be
                // updated to keep the section consistent.
                NominalContribution(state.amount, state.personalAccidentParam.period)
            }
            item(key = "payment-method-section") {
                PaymentMethodContent(
                    paymentMethod = state.personalAccidentParam.paymentMethod,
                    onSubmit = { sendIntent(PersonalAccidentFormAction.OpenPaymentMethod) }
                )
            }
            item(key = "divider-section") {
                FormDivider()
            }
            item(key = "personal-data-section") {
                PersonalDataSection(
                    textFieldGroup = state.textFieldGroup,
                    displayCurrentMembership = state.displayCurrentMembership,
                    sendIntent = sendIntent
                )
            }
            // When the data was prefilled from the Saling Jaga membership, a note says so.
            if (state.isPrefill) {
                // Only this item depends on a flag, and it sits between the personal data and the
                // terms sections.
                item(key = "data-automatic-filled-info-box-section") {
                    Text(
                        text = stringResource(R.string.insurance_member_sjk_form_data_automatic_filled_sj_desc),
                        modifier = Modifier.padding(DonationSpacing.contentPadding),
                        style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSecondary)
                    )
                }
            }
            item(key = "term-and-condition-section") {
                // The checkbox state and the terms activity travel together with sendIntent, so
                // toggling the box goes through the reducer like every other action.
                TermAndConditionCheckbox(state.checkBoxState, state.termAndConditionActivity, sendIntent)
            }
        }
        // The button sits outside the LazyColumn, so it is visible whatever the scroll position.
        // Its enabled look comes only from buttonState.
        ContinuePaymentButton(buttonState = state.buttonState) {
            sendIntent(PersonalAccidentFormAction.ContinuePaymentClicked)
        }
    }
    // The terms dialog is drawn only for SHOW. Any other visibility value removes it from
    // composition.
    if (state.termAndConditionDialogState == BottomSheetVisibility.SHOW) {
        TermsDialog(state.displayTermAndConditionState, state.termAndConditionDialog, sendIntent)
    }
    if (state.datePickerSheetState == PanelVisibility.VISIBLE) {
        // Dismissing the dialog only sends the close action. The sheet stays until the reducer
        // sets datePickerSheetState to something other than VISIBLE.
        Dialog(onDismissRequest = { sendIntent(PersonalAccidentFormAction.CloseDatePickerSheetClicked) }) {
            PersonalAccidentForm(state.calendarParam, sendIntent)
        }
    }
    if (state.isLoadingDialog) {
        // The dismiss callback is empty, so back presses and taps outside don't close the loading
        // dialog. Only isLoadingDialog turning false removes it.
        Dialog(onDismissRequest = {}) {
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/** The thick divider between the form's payment and personal-data sections. */
@Composable
fun FormDivider() {
    // The 6.dp thickness makes this a section break rather than a thin line between items.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.dividerColor,
        thickness = 6.dp
    )
}
