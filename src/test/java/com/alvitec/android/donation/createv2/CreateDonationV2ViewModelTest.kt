package com.alvitec.android.donation.createv2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.common.resource.ValueStore
import app.content.models.AuthMethod
import app.content.models.UserDetail
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.api.model.CreateDonationSource
import com.alvitec.commonmodel.CampaignType
import app.donation.status.Donation
import app.donation4.DonationRequest
import app.donation.state.DonationInputForm
import app.network.ApiClient
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.GetLocalUser
import app.user.usecase.ValidateAuthUseCase
import app.wallet.GetWalletOptions
import com.alvitec.commonmodel.DonationType
import donation.event2.DonationEventHandler
import donation.repository.DonationRepository
import donation3.GetTippingConfig
import donation3.GetTippingExperimentUseCase
import donation3.ResolveDonationUseCase
import factory.RemoteConfigSources
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import prefs.PreferencesHolder
import testsupport.fake
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase
import app.resource.AndroidResourceProvider
import app.user.usecase.UsernameValidationUseCase
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.SelectedPaymentMethod
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.TippingChip
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.ViewIntent
import com.alvitec.commonmodel.PaymentMethodType
import donation3.DonationValidator
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration
import wakaf.WakafTypeForm

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateDonationV2ViewModelTest {
    private val requests = mutableListOf<DonationRequest>()
    private val savedMethods = mutableListOf<String>()

    // The server answers every donation with this payment type (DANA opens no follow-up page).
    private var answeredType = PaymentMethodType.DANA
    private var failure: String? = null

    private val payments = fake<PaymentRepository> { name, args ->
        when (name) {
            "getSession" -> UserDetail.empty().copy(id = 7)
            "getPreferences" -> AuthMethod(true, AuthMethod.AuthProvider.GOOGLE)
            "savePaymentMethod" -> { savedMethods += args[1] as String; Unit }
            else -> null
        }
    }
    private val donations = fake<DonationRepository> { name, args ->
        if (name == "payTorteVex") {
            requests += args[1] as DonationRequest
            failure?.let { ApiState.ErrorState(it, 500) } ?: ApiState.SuccessState.DataState(
                Donation(
                    31L, false, "semoga berkah", null, null, null,
                    Donation.DonationPaymentInfo(3, answeredType, "Dompet", "", "", "", "", "", 0L),
                    0L, 0L, 0, "", "", "", null, "", "", "", "", "", null, ""
                )
            )
        } else null
    }
    init {
        // A created donation reads the stored user id for its tracking event.
        PreferencesHolder.sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)
    }

    private val remoteConfig = RemoteConfigSources(fake<ValueStore> { _, _ -> null }, fake<ValueStore> { _, _ -> null })
    private val viewModel = CreateDonationV2ViewModel(
        ResolveDonationUseCase(donations, payments),
        GetWalletOptions(fake<AccountRepository> { _, _ -> null }),
        GetLocalUser(payments),
        GetAndSaveUserDetail(payments, fake<AuthenticationRepository> { _, _ -> null }),
        UsernameValidationUseCase(ApiClient(), AndroidResourceProvider(RuntimeEnvironment.getApplication())),
        AndroidResourceProvider(RuntimeEnvironment.getApplication()),
        GetTippingConfig(remoteConfig),
        GetTippingExperimentUseCase(remoteConfig),
        GetUserSession(payments),
        PaymentMethodUseCase(payments, Dispatchers.Unconfined),
        DonationValidator(),
        SavedStateHandle(),
        fake<DonationEventHandler> { _, _ -> Unit },
        ValidateAuthUseCase(payments, fake<AuthenticationRepository> { _, _ -> false }),
        fake<StringFormatter> { _, _ -> "" },
        Dispatchers.Unconfined,
    )

    // A chip choice drops a typed tip; clearing the chips resets them; the wakaf form type is kept.
    @Test
    fun tippingChipsAndWakafFormGoThroughTheIntents() {
        viewModel.updateState(SetDonationAmountState(5_000))
        viewModel.handleIntent(ViewIntent.ChipSelected(TippingChip.Preset))
        assertEquals(0L, viewModel.state.currentTip)
        assertEquals(TippingChip.Preset, viewModel.state.tippingState)

        viewModel.handleIntent(ViewIntent.TippingChipCleared)
        assertEquals(TippingChip.Reset, viewModel.state.tippingState)

        viewModel.handleIntent(ViewIntent.SetWakafTypeForm(WakafTypeForm.OTHER_FORM))
        assertEquals(WakafTypeForm.OTHER_FORM, viewModel.state.wakafTypeForm)
    }

    // As the sheet opens, the picked nominal is typed (NominalChanged) before PickAmountItem sets the wakaf
    // amount; the e-certificate and its email and phone fields start at that amount itself.
    @Test
    fun eCertificateEligibilityOfThePickedNominalIsInclusiveOfTheWakafAmount() {
        val campaign = CreateDonationFragmentParam.Campaign(CampaignType.WAKAF, "104", "Wakaf Sumur", "", "", "")
        val wakaf = CreateDonationFragmentParam.Wakaf("Wakaf sarana air bersih", 25_000, "", "", "", "")
        for ((typed, eligible) in listOf("20.000" to false, "25.000" to true)) {
            viewModel.handleIntent(ViewIntent.NominalChanged(typed))
            viewModel.handleIntent(ViewIntent.PickAmountItem(CreateDonationFragmentParam(CreateDonationSource.CAMPAIGN_DETAIL,
                campaign, false, "1", "Wakaf", false, typed.replace(".", "").toLong(), 0f, wakaf)))
            assertEquals(eligible, viewModel.state.isEligibleECertificateWakaf)
            assertEquals(eligible, viewModel.state.showWakafContactFields)
        }
    }

    // Bank transfer takes the tip away and turns tipping off even when the setting allows it.
    @Test
    fun bankTransferDisablesTipping() {
        viewModel.tippingEnabled = true
        viewModel.updateState(SetDonationAmountState(2_000))
        val method = Ref.ObjectRef<SelectedPaymentMethod>()
        method.element = SelectedPaymentMethod(PaymentMethodType.BANKTRANSFER, "7", "Bank")
        viewModel.updateState(SelectPaymentMethodState(method, viewModel, PaymentMethodType.BANKTRANSFER))
        assertEquals(0L, viewModel.state.currentTip)
        assertFalse(viewModel.state.isTippingEnable)
        assertEquals("7", viewModel.state.selectedPaymentMethod.id)
    }

    private fun takeEffect(): CreateDonationV2ViewModel.ViewEffect? {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.effects.value?.takeOnce()
    }

    // Paying checks the typed nominal against the chosen method's minimum, then that a method is chosen.
    @Test
    fun preparePaymentValidatesNominalThenMethod() {
        viewModel.handleIntent(ViewIntent.PreparePayment("", ""))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.NominalEmpty, takeEffect())

        viewModel.handleIntent(ViewIntent.PreparePayment("2.500", ""))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.NominalMustInThousand, takeEffect())

        // An e-wallet of the 10K group turns 5.000 away.
        val dana = Ref.ObjectRef<SelectedPaymentMethod>()
        dana.element = SelectedPaymentMethod(PaymentMethodType.DANA, "3", "Dana")
        viewModel.updateState(SelectPaymentMethodState(dana, viewModel, PaymentMethodType.DANA))
        viewModel.handleIntent(ViewIntent.PreparePayment("5.000", ""))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.Minimal10kDonationWarning, takeEffect())

        // 15.000 passes: the donation is made and goes on to DANA's checkout page.
        viewModel.handleIntent(ViewIntent.PreparePayment("15.000", "semoga berkah"))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.OpenUrl(""), takeEffect())
        assertEquals(15_000L, viewModel.state.donationNominal)

        // Without a chosen method the payment is held back.
        val none = Ref.ObjectRef<SelectedPaymentMethod>()
        none.element = SelectedPaymentMethod(PaymentMethodType.GOPAY, "", "")
        viewModel.updateState(SelectPaymentMethodState(none, viewModel, PaymentMethodType.GOPAY))
        viewModel.handleIntent(ViewIntent.PreparePayment("15.000", ""))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.SetPaymentMethodEmpty(true), takeEffect())
    }

    // A preset tip takes its option's amount; "other" opens an empty custom input that typing fills.
    @Test
    fun tippingOptionsAndCustomTip() {
        viewModel.tippingOptions = listOf(1_000L, 2_000L, 5_000L, 10_000L)
        viewModel.handleIntent(ViewIntent.ClickTipping(2))
        assertEquals(CreateDonationV2ViewModel.State.TippingOption.Third, viewModel.state.tippingOption)
        assertEquals(5_000L, viewModel.state.tippingNominal)

        viewModel.handleIntent(ViewIntent.ClickTipping(-1))
        assertTrue(viewModel.state.isTippingInputShown)
        assertEquals(0L, viewModel.state.tippingNominal)
        assertEquals(CreateDonationV2ViewModel.ViewEffect.ShowTippingInput, takeEffect())

        viewModel.handleIntent(ViewIntent.TextChanged("3.000"))
        assertEquals(CreateDonationV2ViewModel.State.TippingOption.Custom, viewModel.state.tippingOption)
        assertEquals(3_000L, viewModel.state.tippingNominal)
    }

    // A valid nominal with a chosen method creates the donation with the form's values, remembers
    // the method and starts the payment page the server answered with.
    @Test
    fun payTapCreatesTheDonationAndStartsPayment() {
        answeredType = PaymentMethodType.WALLET
        val wallet = Ref.ObjectRef<SelectedPaymentMethod>()
        wallet.element = SelectedPaymentMethod(PaymentMethodType.WALLET, "12", "Dompet")
        viewModel.updateState(SelectPaymentMethodState(wallet, viewModel, PaymentMethodType.WALLET))

        viewModel.handleIntent(ViewIntent.PreparePayment("50.000", "semoga berkah"))

        assertEquals(CreateDonationV2ViewModel.ViewEffect.DonationPayment(31L, DonationType.DONATION, PaymentMethodType.WALLET), takeEffect())
        assertEquals(1, requests.size)
        assertEquals(50_000L, requests[0].nominal)
        assertEquals(12, requests[0].paymentTypeId)
        assertEquals("semoga berkah", requests[0].comment)
        assertEquals("ktbs://donation/summary/", requests[0].successCallbackDeeplinkUrl)
        assertEquals(listOf("12"), savedMethods)
        assertTrue(viewModel.buttonEnabled.value!!)
    }

    // A refused donation shows the server's message, starts no payment and turns the button back on.
    @Test
    fun refusedDonationShowsTheMessageAndReenablesTheButton() {
        failure = "Kampanye sudah berakhir"
        val wallet = Ref.ObjectRef<SelectedPaymentMethod>()
        wallet.element = SelectedPaymentMethod(PaymentMethodType.WALLET, "12", "Dompet")
        viewModel.updateState(SelectPaymentMethodState(wallet, viewModel, PaymentMethodType.WALLET))

        viewModel.handleIntent(ViewIntent.PreparePayment("50.000", ""))

        assertEquals(CreateDonationV2ViewModel.ViewEffect.ShowToast("Kampanye sudah berakhir"), takeEffect())
        assertEquals(1, requests.size)
        assertTrue(viewModel.buttonEnabled.value!!)
    }

    // A typed wakaf name is kept at once and checked a second later on its own form: empty, not letters and spaces,
    // longer than 25; a valid name clears the error.
    @Test
    fun typedWakafNameIsChecked() {
        viewModel.handleIntent(ViewIntent.SetWakafTypeForm(WakafTypeForm.OTHER_FORM))
        fun type(name: String): String {
            viewModel.handleIntent(ViewIntent.InputFormChanged(DonationInputForm.FULLNAME_INPUT_FORM, name))
            assertEquals(name, viewModel.state.otherName)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return viewModel.state.otherNameError
        }
        assertEquals("Nama belum diisi", type(""))
        assertEquals("Nama hanya boleh berisi huruf", type("Siti-R4hma"))
        assertEquals("Nama maksimal 25 karakter", type("Siti Rahmawati Binti Abdullah"))
        assertEquals("", type("Siti Rahma"))
        assertEquals("", viewModel.state.selfNameError)
    }

    // Opening the sheet turns the anonymous switch to the user's stored setting.
    @Test
    fun openingTheSheetRestoresTheStoredAnonymousSetting() {
        val campaign = CreateDonationFragmentParam.Campaign(CampaignType.values().first(), "99", "Banjir", "", "", "")
        viewModel.handleIntent(
            ViewIntent.PickAmountItem(
                CreateDonationFragmentParam(CreateDonationSource.CAMPAIGN_DETAIL, campaign, false, "1", "Bencana", false, feePercentage = 0f)
            )
        )
        assertEquals(CreateDonationV2ViewModel.ViewEffect.SetAnonymous(true), takeEffect())
        assertTrue(viewModel.asAnonymous)
    }

    // The wakaf email and phone are checked as typed: a bad format shows its message only after a pause (dropped when
    // a newer input comes first), an empty field at once, and a valid value clears it; each form keeps its own fields.
    @Test
    fun typedWakafEmailAndPhoneAreChecked() {
        val looper = shadowOf(Looper.getMainLooper())
        viewModel.handleIntent(ViewIntent.InputFormChanged(DonationInputForm.EMAIL_INPUT_FORM, "siti@contoh"))
        looper.idle()
        assertEquals("siti@contoh" to "", viewModel.state.selfEmail to viewModel.state.selfEmailError)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("Format email tidak valid", viewModel.state.selfEmailError)
        viewModel.handleIntent(ViewIntent.InputFormChanged(DonationInputForm.EMAIL_INPUT_FORM, "siti@contoh.id"))
        looper.idle()
        assertEquals("", viewModel.state.selfEmailError)

        viewModel.handleIntent(ViewIntent.SetWakafTypeForm(WakafTypeForm.OTHER_FORM))
        viewModel.handleIntent(ViewIntent.InputFormChanged(DonationInputForm.PHONE_NUMBER_INPUT_FORM, ""))
        looper.idle()
        assertEquals("Nomor ponsel belum diisi", viewModel.state.otherPhoneError)
        viewModel.handleIntent(ViewIntent.InputFormChanged(DonationInputForm.PHONE_NUMBER_INPUT_FORM, "0812-3"))
        viewModel.handleIntent(ViewIntent.InputFormChanged(DonationInputForm.PHONE_NUMBER_INPUT_FORM, "081234567890"))
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("081234567890" to "", viewModel.state.otherPhone to viewModel.state.otherPhoneError)
        assertEquals("", viewModel.state.selfPhoneError)
    }

    // The wakaf's "Lanjut pembayaran wakaf" checks the form: the name (empty, letters only below the e-certificate amount,
    // at most 25) and, from that amount, the email and phone; no confirmation opens while an error stands.
    @Test
    fun wakafSubmitChecksTheForm() {
        viewModel.fragmentParam = CreateDonationFragmentParam(
            CreateDonationSource.CAMPAIGN_DETAIL, CreateDonationFragmentParam.Campaign(CampaignType.WAKAF, "104", "Sumur", "", "", ""),
            false, "1", "Wakaf", false, feePercentage = 0f
        )
        viewModel.wakafAmount = 25_000
        val bca = Ref.ObjectRef<SelectedPaymentMethod>()
        bca.element = SelectedPaymentMethod(PaymentMethodType.BANKTRANSFER, "7", "BCA Virtual Account")
        viewModel.updateState(SelectPaymentMethodState(bca, viewModel, PaymentMethodType.BANKTRANSFER))
        fun submit(nominal: String, name: String): CreateDonationV2ViewModel.ViewEffect? {
            viewModel.handleIntent(ViewIntent.NominalChanged(nominal))
            viewModel.handleIntent(ViewIntent.InputFormChanged(DonationInputForm.FULLNAME_INPUT_FORM, name))
            viewModel.handleIntent(ViewIntent.PreparePayment(nominal, ""))
            return takeEffect()
        }

        viewModel.handleIntent(ViewIntent.SetWakafTypeForm(WakafTypeForm.OTHER_FORM))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.HideNominalError, submit("20000", ""))
        assertEquals("Nama belum diisi", viewModel.state.otherNameError)
        viewModel.handleIntent(ViewIntent.SetWakafTypeForm(WakafTypeForm.SELF_FORM))
        submit("20000", "Siti-R4hma")
        assertEquals("Nama hanya boleh berisi huruf", viewModel.state.selfNameError)
        submit("20000", "Siti Rahmawati Nur Azizah Putri")
        assertEquals("Nama maksimal 25 karakter", viewModel.state.selfNameError)

        // From 25.000 the name may hold other signs, and the email and phone are asked for.
        assertEquals(CreateDonationV2ViewModel.ViewEffect.HideNominalError, submit("25000", "Siti-R4hma"))
        assertEquals(listOf("", "Email belum diisi", "Nomor ponsel belum diisi"), viewModel.state.run { listOf(selfNameError, selfEmailError, selfPhoneError) })
        viewModel.handleIntent(ViewIntent.InputFormChanged(DonationInputForm.EMAIL_INPUT_FORM, "siti@contoh.id"))
        viewModel.handleIntent(ViewIntent.InputFormChanged(DonationInputForm.PHONE_NUMBER_INPUT_FORM, "081234567890"))
        // An error set while typing holds the confirmation back too.
        viewModel.updateState { copy(selfEmailError = "Format email tidak valid") }
        assertEquals(CreateDonationV2ViewModel.ViewEffect.HideNominalError, submit("25000", "Siti-R4hma"))
        viewModel.updateState { copy(selfEmailError = "") }
        assertEquals(
            CreateDonationV2ViewModel.ViewEffect.InvokePaymentCallback("Siti-R4hma", "siti@contoh.id", "081234567890", "Diri sendiri"),
            submit("25000", "Siti-R4hma")
        )
    }
}
