/*
 * Checks that PersonalAccidentFormViewModel fills the accident form from a SalingJaga member's
 * current membership and gates payment behind the terms. The view model gets real use cases over
 * InsuranceRepositoryImpl, whose API proxies answer by method name with bodies built by body().
 * Because the use cases answer on Dispatchers.IO, every intent that loads data is followed by
 * settle(), which waits and then idles the main looper. The test runs in a fixed order:
 * ViewCreated loads the member and the privacy agreement, CheckBoxStateChanged opens the terms,
 * and AgreementDialogClicked closes them and enables the button.
 */
package com.alvitec.android.insurance.personalaccident.form

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.analytics3.GetUtm
import app.common.resource.StringResources
import app.darkmode.DarkModeStatus
import app.darkmode.TransferController
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.donation.core.AppConfig
import app.insurance.personalaccident.InsuranceLabelResources
import app.insurance.personalaccident.ValidateTextField
import app.insurance.repository.InsuranceRepositoryImpl
import app.privacy3.UserPrivacyPolicyEntity
import app.remoteconfig.InsuranceServiceConfig
import app.ui.theme.ButtonState
import app.user.repository.PaymentRepository
import app.user.usecase.GetUserSession
import auth.state.BottomSheetVisibility
import auth.state.CheckState
import auth.state.TermsState
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import com.alvitec.android.insurance.service.data.entity.CurrentMembershipEntity
import com.alvitec.android.insurance.service.data.entity.TermAndConditionMembershipEntity
import com.alvitec.common.entities.AlvitecEntity
import donation.event2.DonationEventHandler
import formatting.StringFormatter
import insurance.api.InsuranceMembershipApi
import insurance.api.SalingJagaApi
import insurance.api.TermAndConditionApi
import insurance.api.TotalActiveMembersApi
import insurance.data.InsuranceRemoteDataSourceImpl
import insurance.usecase.membership.CurrentMembershipUseCase
import insurance.usecase.membership.GetPrivacyPolicyUseCase
import insurance.usecase.membership.GetTermsAndConditionsUseCase
import insurance.usecase.membership.PurchaseMembershipUseCase
import insurancetracking.TrackInsurance
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import testsupport.fake
import utm.UtmRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalAccidentFormViewModelTest {

    /**
     * Wraps the given values as the data list of a success response whose meta fields are all
     * null, the shape the API proxies return.
     */
    private fun <T> body(vararg data: T): Response<AlvitecEntity<T>> =
        Response.success(AlvitecEntity(data.toList(), AlvitecEntity.MetaEntity(null, null, null), null))

    /** The use cases answer on Dispatchers.IO; the view model resumes on the main looper. */
    private fun settle() = repeat(20) {
        // Twenty rounds of a 25 ms sleep give the IO work about 500 ms in total; each round then
        // runs whatever was posted back to the main looper.
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A SalingJaga member opening the accident form finds it filled from the primary membership;
    // ticking the box opens the terms, which name the member, and agreeing enables payment.
    @Test
    fun aPrefilledMemberAgreesToTheTermsAndMayPay() {
        // The primary membership: name, NIK, birth date in year-month-day form, and birth place
        // are the values the prefill assertions look for.
        val member = CurrentMembershipEntity("m1", "u1", "3201234567890123", "Siti Aminah", "1990-06-15", "Bandung",
            "F", null, null, null, true, "401")
        // One terms section titled Ketentuan with a single info entry; the test later expects its
        // statement to contain the member's name and NIK.
        val terms = TermAndConditionMembershipEntity(listOf(
            TermAndConditionMembershipEntity.ValueEntity("t1", "Ketentuan", listOf(
                TermAndConditionMembershipEntity.ValueEntity.InfoEntity("Santunan", listOf("a"))))))
        // The SalingJaga proxy answers only getCurrentMembership and getPrivacyPolicyAgreement,
        // every terms API call gets the terms body, and the service config answers 7 to any call.
        val repository = InsuranceRepositoryImpl(
            InsuranceRemoteDataSourceImpl(
                fake<InsuranceMembershipApi>(),
                fake<SalingJagaApi> { name, _ ->
                    when (name) {
                        "getCurrentMembership" -> body(member)
                        "getPrivacyPolicyAgreement" -> body(UserPrivacyPolicyEntity("401", 1L))
                        else -> null
                    }
                },
                fake<TotalActiveMembersApi>(),
                fake<TermAndConditionApi> { _, _ -> body(terms) },
            ),
            fake<InsuranceServiceConfig> { _, _ -> 7 },
        )
        // Every label comes back as its first argument in brackets, so the texts show which
        // resource was asked for.
        val strings = fake<StringResources> { _, args -> "[${args.firstOrNull()}]" }
        // formatRange returns the dash form when its third argument is YEAR_MONTH_DAY_DASH and the
        // slash form otherwise; any other method gives "now". The birth-date assertion expects the
        // slash form, so the display goes through a non-dash format.
        val dates = fake<DateFormatter> { name, args ->
            if (name == "formatRange") if (args[2] == DateFormat.YEAR_MONTH_DAY_DASH) "1990-06-15" else "15/06/1990" else "now"
        }
        // The same strings and dates proxies feed both the label resources and the view model, so
        // the labels and dates they produce agree.
        val viewModel = PersonalAccidentFormViewModel(
            CurrentMembershipUseCase(repository),
            PurchaseMembershipUseCase(repository),
            GetTermsAndConditionsUseCase(repository),
            ValidateTextField(InsuranceLabelResources(strings), dates, fake<AppConfig> { _, _ -> ZoneId.of("Asia/Jakarta") }),
            GetUserSession(fake<PaymentRepository>()),
            GetPrivacyPolicyUseCase(repository),
            InsuranceLabelResources(strings),
            fake<InsuranceServiceConfig> { _, _ -> 7 },
            TrackInsurance(fake<EventSink>()),
            fake<DonationEventHandler>(),
            dates,
            fake<StringFormatter> { _, args -> "Rp${args[1]}" },
            strings,
            fake<TransferController> { _, _ -> DarkModeStatus.DISABLED },
            GetUtm(fake<UtmRepository>()),
        )

        // The params carry period "1" and amount 10000; the prefill comes from the member loaded
        // in response to this intent.
        viewModel.handleIntent(PersonalAccidentFormAction.ViewCreated(PersonalAccidentFormParam(period = "1", amount = 10000)))
        settle()
        assertTrue(viewModel.state.isPrefill)
        assertEquals("Siti Aminah", viewModel.state.displayCurrentMembership.fullName)
        assertEquals("15/06/1990", viewModel.state.displayCurrentMembership.dateOfBirth)
        assertTrue(viewModel.state.isPrivacyPolicyAgreed)
        assertEquals("Rp10000", viewModel.state.amount)
        // Even with the form filled and the privacy policy agreed, payment stays disabled until
        // the terms are agreed.
        assertEquals(ButtonState.DISABLED, viewModel.state.buttonState)

        // Ticking the box does not check it directly; it opens the terms sheet and loads its
        // content.
        viewModel.handleIntent(PersonalAccidentFormAction.CheckBoxStateChanged)
        settle()
        assertEquals(BottomSheetVisibility.SHOW, viewModel.state.termAndConditionDialogState)
        val shown = (viewModel.state.displayTermAndConditionState as TermsState.Content).displayTermAndConditions.single()
        assertEquals("Ketentuan", shown.title)
        assertTrue(shown.statement.contains("Siti Aminah") && shown.statement.contains("3201234567890123"))

        // Agreeing closes the sheet, checks the box and enables payment, all without a settle, so
        // these changes happen synchronously.
        viewModel.handleIntent(PersonalAccidentFormAction.AgreementDialogClicked)
        assertEquals(BottomSheetVisibility.DISMISS, viewModel.state.termAndConditionDialogState)
        assertEquals(CheckState.CHECKED, viewModel.state.checkBoxState)
        assertEquals(ButtonState.ENABLE, viewModel.state.buttonState)
    }
}
