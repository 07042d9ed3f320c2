/*
 * Runs the personal accident insurance form screen as an MVI view model. Each incoming action is
 * handled in one of three ways: it is reduced straight into PersonalAccidentFormState, it is
 * handed to a job object launched in viewModelScope and given this view model, or it becomes a
 * one-off effect for the UI. The form data lives only in that shared state, which the jobs and the
 * helpers here read through `state` and change through updateState or setState.
 * updateSubmitEnabled works out the button state from the field states, the prefill flag and the
 * checkbox. The two link helpers add clickable annotated spans to text the UI builds.
 */
package com.alvitec.android.insurance.personalaccident.form

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewModelScope
import app.analytics3.GetUtm
import app.common.resource.StringResources
import app.darkmode.TransferController
import app.datetime.DateFormatter
import app.insurance.form.ChooseDatePickerJob
import app.insurance.form.CheckBoxStateChangedJob
import app.insurance.form.FetchCurrentMembershipJob
import app.insurance.form.FetchTermAndConditionJob
import app.insurance.form.FetchUserPrivacyPolicyJob
import app.insurance.form.FullNameChangedJob
import app.insurance.form.HideVisibilityState
import app.insurance.form.LengthMismatchUpdate
import app.insurance.form.NikChangedJob
import app.insurance.form.PersonalAccidentFormState
import app.insurance.form.PlaceOfBirthChangedJob
import app.insurance.form.ResetCheckBoxUpdate
import app.insurance.form.ShowVisibilityState
import app.insurance.form.ValidateTextFieldsContinuation
import app.insurance.personalaccident.InsuranceLabelResources
import app.insurance.personalaccident.ValidateTextField
import app.remoteconfig.InsuranceServiceConfig
import app.state3.Availability
import app.state3.Utm
import app.ui.compose.appendWithStyle
import app.user.usecase.GetUserSession
import auth.state.CheckState
import auth.state.ConsentState
import auth.state.PinState
import auth.state.ToggleState
import auth.state.ValidState
import donation.event2.DonationEventHandler
import insurancetracking.TrackInsurance
import formatting.StringFormatter
import insurance.usecase.membership.CurrentMembershipUseCase
import insurance.usecase.membership.GetPrivacyPolicyUseCase
import insurance.usecase.membership.GetTermsAndConditionsUseCase
import insurance.usecase.membership.PurchaseMembershipUseCase
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.ui.theme.ButtonState
import ui.theme2.ColorTokens
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import com.alvitec.android.insurance.personalaccident.terms.model.TermAndConditionDetailParam
import com.alvitec.android.insurance.service.domain.model.request.PurchaseMembershipUtm

/**
 * Starts from a default PersonalAccidentFormState. The constructor dependencies are internal
 * rather than private, so code in the same module can reach them through this instance.
 */
class PersonalAccidentFormViewModel(
    internal val getCurrentMembership: CurrentMembershipUseCase,
    internal val submitPurchaseMembership: PurchaseMembershipUseCase,
    internal val getTermAndConditionMembership: GetTermsAndConditionsUseCase,
    internal val validateTextField: ValidateTextField,
    internal val getCurrentUser: GetUserSession,
    internal val getUserPrivacyPolicy: GetPrivacyPolicyUseCase,
    internal val insuranceLabelResources: InsuranceLabelResources,
    internal val insuranceServiceConfig: InsuranceServiceConfig,
    internal val trackInsurance: TrackInsurance,
    internal val trackCreateDonation: DonationEventHandler,
    internal val dateFormatter: DateFormatter,
    internal val currencyFormatter: StringFormatter,
    internal val resourceProvider: StringResources,
    internal val darkModeSetting: TransferController,
    internal val getUtm: GetUtm,
) : MviViewModel<PersonalAccidentFormAction, PersonalAccidentFormState, PersonalAccidentFormEffect>(
        PersonalAccidentFormState(),
    ) {
    /**
     * Some branches change state or send an effect at once. The rest launch a separate coroutine
     * per action, so several jobs can be in flight together, and this method does not order their
     * results.
     */
    override fun handleIntent(intent: PersonalAccidentFormAction) {
        when (intent) {
            is PersonalAccidentFormAction.ViewCreated -> {
                // The amount is formatted once, with 0 as the first argument, and the text is
                // passed into the reducer that seeds the initial state.
                val formattedAmount =
                    currencyFormatter.formatDate(0, intent.param.amount.toLong())
                val initAction =
                    InitFormStateAction(intent, this, formattedAmount)
                // The initial state is applied before the fetch jobs start, because those jobs
                // work on this view model's state.
                updateState(initAction)
                // The membership and privacy policy fetches run in separate coroutines. One can
                // suspend without delaying the other, and because viewModelScope is supervised,
                // one failing does not cancel its sibling.
                viewModelScope.launch {
                    FetchCurrentMembershipJob(this@PersonalAccidentFormViewModel).run()
                }
                viewModelScope.launch {
                    FetchUserPrivacyPolicyJob(
                        this@PersonalAccidentFormViewModel,
                    )()
                }
            }

            is PersonalAccidentFormAction.UpdatePaymentMethod -> {
                // Rebuilds the param with only the payment method swapped, keeping campaign,
                // period and amount. The arguments are positional, so their order must match the
                // constructor.
                setState {
                    it.copy(
                        personalAccidentParam =
                            PersonalAccidentFormParam(
                                it.personalAccidentParam.campaign,
                                intent.paymentMethod,
                                it.personalAccidentParam.period,
                                it.personalAccidentParam.amount,
                            ),
                    )
                }
            }

            is PersonalAccidentFormAction.NIKChanged -> {
                // Every change launches a new job, and earlier ones for the same field are not
                // cancelled here.
                viewModelScope.launch {
                    NikChangedJob(
                        this@PersonalAccidentFormViewModel,
                        intent.nik,
                    )()
                }
            }

            is PersonalAccidentFormAction.FullNameChanged -> {
                viewModelScope.launch {
                    FullNameChangedJob(
                        this@PersonalAccidentFormViewModel,
                        intent.fullName,
                    )()
                }
            }

            is PersonalAccidentFormAction.PlaceOfBirthChanged -> {
                viewModelScope.launch {
                    PlaceOfBirthChangedJob(
                        this@PersonalAccidentFormViewModel,
                        intent.placeOfBirth,
                    )()
                }
            }

            is PersonalAccidentFormAction.UpdateDayOfBirth -> {
                // Day, month and year are stored in calendarParam one at a time, with no check
                // here on whether the combination is a real date.
                setState {
                    it.copy(
                        calendarParam = it.calendarParam.copy(day = intent.day),
                    )
                }
            }

            is PersonalAccidentFormAction.UpdateMonthOfBirth -> {
                setState {
                    it.copy(
                        calendarParam = it.calendarParam.copy(month = intent.month),
                    )
                }
            }

            is PersonalAccidentFormAction.UpdateYearOfBirth -> {
                setState {
                    it.copy(
                        calendarParam = it.calendarParam.copy(year = intent.year),
                    )
                }
            }

            // Both actions share one handler, so tapping the terms text starts the same job as
            // toggling the checkbox.
            PersonalAccidentFormAction.CheckBoxStateChanged,
            PersonalAccidentFormAction.TermAndConditionClicked,
            -> {
                viewModelScope.launch { CheckBoxStateChangedJob(this@PersonalAccidentFormViewModel).run() }
            }

            // Submission is handed to the continuation, which receives this view model and
            // performs the purchase from the current state.
            PersonalAccidentFormAction.ContinuePaymentClicked -> {
                viewModelScope.launch {
                    SubmitPurchaseMembershipContinuation(
                        this@PersonalAccidentFormViewModel,
                    ).submit()
                }
            }

            // Sends the id of the chosen payment method, or an empty string when none has been
            // chosen yet.
            PersonalAccidentFormAction.OpenPaymentMethod -> {
                sendEffect(
                    PersonalAccidentFormEffect.OpenPaymentMethod(
                        state.personalAccidentParam.paymentMethod?.id
                            ?: "",
                    ),
                )
            }

            // The checkbox is reset first, and then the button state is recomputed from the new
            // state. Otherwise the button could stay enabled with the box unchecked.
            PersonalAccidentFormAction.AgreementDialogClicked -> {
                updateState(ResetCheckBoxUpdate)
                updateSubmitEnabled()
            }

            PersonalAccidentFormAction.OpenDatePickerSheet -> {
                // Only a visibility flag changes here; the picked date is applied later by the job
                // started on ChooseDatePickerClicked.
                updateState(ShowVisibilityState)
            }

            PersonalAccidentFormAction.ChooseDatePickerClicked -> {
                viewModelScope.launch { ChooseDatePickerJob(this@PersonalAccidentFormViewModel).run() }
            }

            PersonalAccidentFormAction.CloseDatePickerSheetClicked -> {
                updateState(HideVisibilityState)
            }

            PersonalAccidentFormAction.PrivacyPolicyClicked -> {
                // Both link actions go through the same validation and navigation path and differ
                // only in the source tag passed on.
                openTermAndCondition(TermAndConditionDetailParam.SourceFrom.PRIVACY_POLICY)
            }

            PersonalAccidentFormAction.SummarySJAccidentMicroClicked -> {
                openTermAndCondition(TermAndConditionDetailParam.SourceFrom.SUMMARY_SJ_ACCIDENT_MICRO)
            }

            // Retries the terms fetch, for example after it failed and the screen offered a
            // reload.
            PersonalAccidentFormAction.ReloadClicked -> {
                viewModelScope.launch {
                    FetchTermAndConditionJob(this@PersonalAccidentFormViewModel).run()
                }
            }

            PersonalAccidentFormAction.BackToPreviousPageClicked -> {
                sendEffect(PersonalAccidentFormEffect.BackToPreviousPage)
            }
        }
    }

    /**
     * Adds the link only while the privacy policy is not yet agreed; otherwise the builder is left
     * unchanged. The tag and the annotation value are the same string, which the click handler can
     * match on.
     */
    fun addPrivacyPolicyLink(builder: AnnotatedString.Builder) {
        if (!state.isPrivacyPolicyAgreed) {
            builder.pushStringAnnotation("privacy-policy", "privacy-policy")
            builder.appendWithStyle(
                ColorTokens.link,
                resourceProvider.getString2(R.string.insurance_member_sjk_form_term_condition_3),
                null,
                FontWeight.Medium,
            )
            // pop closes the annotation, so only the appended link text carries it and later text
            // is unaffected.
            builder.pop()
        }
    }

    /**
     * Unlike the privacy policy link, this one is added every time, whatever the state.
     */
    fun addSummarySjAccidentMicroLink(builder: AnnotatedString.Builder) {
        builder.pushStringAnnotation("summary-sj-accident-micro", "summary-sj-accident-micro")
        builder.appendWithStyle(
            ColorTokens.link,
            resourceProvider.getString2(R.string.insurance_member_sjk_form_term_condition_4),
            null,
            FontWeight.Medium,
        )
        builder.pop()
    }

    /**
     * Validation is launched and the param is then built from the state as it stands at this
     * point. The detail screen opens only when all four display fields are non-empty. For example,
     * an empty nik means only the validation job runs and no effect is sent.
     */
    private fun openTermAndCondition(source: TermAndConditionDetailParam.SourceFrom) {
        viewModelScope.launch { ValidateTextFieldsContinuation(this@PersonalAccidentFormViewModel).run() }
        val param = TermAndConditionDetailParam(
            nik = state.displayCurrentMembership.nik,
            holderName = state.displayCurrentMembership.fullName,
            placeOfBirth = state.displayCurrentMembership.placeOfBirth,
            doBSlashFormat = state.displayCurrentMembership.dateOfBirth,
            amount = state.personalAccidentParam.amount,
            period = state.personalAccidentParam.period,
            sourceFrom = source,
        )
        // All four checks must pass; any empty field skips navigation without sending any other
        // effect.
        if (state.displayCurrentMembership.nik.isNotEmpty() &&
            state.displayCurrentMembership.fullName.isNotEmpty() &&
            state.displayCurrentMembership.placeOfBirth.isNotEmpty() &&
            state.displayCurrentMembership.dateOfBirth.isNotEmpty()
        ) {
            sendEffect(
                PersonalAccidentFormEffect.OpenTermAndConditionDetail(
                    param,
                ),
            )
        }
    }

    /**
     * In prefill mode only the checkbox counts. For example, with isPrefill true and the box
     * CHECKED, the button is ENABLE even if a field is invalid. Without prefill, a checked box
     * with placeOfBirthState not PinState.Valid gives DISABLED.
     */
    fun updateSubmitEnabled() {
        // Each field has its own state type, so each is checked against that type's Valid case
        // rather than a shared flag.
        val isValid = state.textFieldGroup.let {
            it.nikState is ConsentState.Valid &&
                it.fullNameState is ValidState.Valid &&
                it.placeOfBirthState is PinState.Valid &&
                it.dateOfBirthState is ToggleState.Valid
        }
        // The result is recomputed only when this method is called, so callers that change fields
        // or the checkbox must call it again to keep the button in step.
        val isSubmitButtonEnabled = if (state.isPrefill) {
            state.checkBoxState == CheckState.CHECKED
        } else {
            isValid && state.checkBoxState == CheckState.CHECKED
        }
        setState {
            it.copy(
                buttonState = if (isSubmitButtonEnabled) {
                    ButtonState.ENABLE
                } else {
                    ButtonState.DISABLED
                },
            )
        }
    }

    /**
     * Calls getUtm with a null argument. When the result is a Utm, its source, medium, campaign
     * and content are copied across in that order. Any other result yields a default-constructed
     * PurchaseMembershipUtm.
     */
    suspend fun fetchPurchaseMembershipUtm(): PurchaseMembershipUtm {
        return when (val utm = getUtm.execute(null)) {
            is Utm ->
                PurchaseMembershipUtm(
                    utm.source,
                    utm.medium,
                    utm.campaign,
                    utm.content,
                )
            else -> PurchaseMembershipUtm()
        }
    }

    /**
     * Compares only the lengths. For example, "123" against "12" applies LengthMismatchUpdate,
     * while equal lengths leave the state untouched and do not clear an earlier mismatch.
     */
    fun validateMatchingLengths(value: String, input: String) {
        if (value.length != input.length) {
            updateState(LengthMismatchUpdate)
        }
    }

    /** Reducers that read the current state as a parameter go through here. */
    fun setState(reducer: (PersonalAccidentFormState) -> PersonalAccidentFormState) = updateState(reducer)

    /**
     * Declares no members, but lets extensions be declared on
     * PersonalAccidentFormViewModel.Companion.
     */
    companion object
}
